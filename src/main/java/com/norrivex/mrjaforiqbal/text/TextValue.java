/*
 * Holds one string given at construction and returns it on request.
 */
package com.norrivex.mrjaforiqbal.text;

public class TextValue {
    private String value;

    public TextValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
