/*
 * Immutable feed post holding a caption, a type string and two Uris, made Parcelable so it can be
 * saved and restored. Constructor order, parcel write order and CREATOR read order all match:
 * caption, type, image, link.
 */
package com.norvezo.kiranaApp.data.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A feed post; Parcelable so the feed list survives recreation.
 */
public class FeedItem implements Parcelable {
    private final String caption;
    private final String type;
    private final Uri imageUri;
    private final Uri linkUri;

    public FeedItem(String caption, String type, Uri imageUri, Uri linkUri) {
        this.caption = caption;
        this.type = type;
        this.imageUri = imageUri;
        this.linkUri = linkUri;
    }

    public String getCaption() {
        return caption;
    }

    public String getType() {
        return type;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caption);
        dest.writeString(type);
        // writeParcelable records a null Uri as null and readParcelable returns null for it, so
        // either Uri may be absent.
        dest.writeParcelable(imageUri, flags);
        dest.writeParcelable(linkUri, flags);
    }

    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readParcelable call gets the
            // image Uri and the second gets the link.
            return new FeedItem(in.readString(), in.readString(), in.readParcelable(Uri.class.getClassLoader()),
                    in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };
}
