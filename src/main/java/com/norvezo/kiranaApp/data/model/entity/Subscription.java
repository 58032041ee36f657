/*
 * Immutable subscription topic holding a label, a value, a thumbnail Uri and a title.
 */
package com.norvezo.kiranaApp.data.model.entity;

import android.net.Uri;

/**
 * A subscription topic: label (shown), value, thumbnail and title (its hashtag).
 */
public class Subscription {
    private final String title;
    private final String value;
    private final Uri thumbnailUri;
    private final String label;

    /**
     * Argument order differs from field order: label comes first and title last, so swapping them
     * at a call site still compiles.
     */
    public Subscription(String label, String value, Uri thumbnailUri, String title) {
        this.title = title;
        this.value = value;
        this.thumbnailUri = thumbnailUri;
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    public String getLabel() {
        return label;
    }

    /**
     * getName and getThumbnail are aliases that return the same values as getLabel and
     * getThumbnailUri.
     */
    public String getName() {
        return label;
    }

    public Uri getThumbnail() {
        return thumbnailUri;
    }
}
