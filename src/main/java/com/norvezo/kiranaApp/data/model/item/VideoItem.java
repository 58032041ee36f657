/*
 * Immutable video list item. All four values, including views, are kept as display strings, so no
 * counting or formatting happens here.
 */
package com.norvezo.kiranaApp.data.model.item;

public class VideoItem {
    private final String thumbnail;
    private final String title;
    private final String category;
    private final String views;

    public VideoItem(String thumbnail, String title, String category, String views) {
        this.thumbnail = thumbnail;
        this.title = title;
        this.category = category;
        this.views = views;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getViews() {
        return views;
    }
}
