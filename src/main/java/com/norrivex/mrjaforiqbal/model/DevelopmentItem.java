package com.norrivex.mrjaforiqbal.model;

/**
 * One entry of "developments": a description and the URL of its PDF file.
 */
public class DevelopmentItem {
    private String description;
    private String fileUrl;

    public String getDescription() {
        return description;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
