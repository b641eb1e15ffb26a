package com.norrivex.mrjaforiqbal.model;

/**
 * One entry of "speeches", "interviews" or "news": the text the list shows and the content a tap
 * opens.
 */
public class ArticleItem {
    private String text;
    private String content;

    public String getText() {
        return text;
    }

    public String getContent() {
        return content;
    }
}
