/*
 * Immutable offer record that crosses Android component boundaries as a Parcelable. actionLink,
 * createdAt and vendor are untyped and go through Parcel.writeValue and readValue, so they must
 * hold types that Parcel supports. The four strings use plain string slots.
 */
package com.norvezo.kiranaApp.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An offer document (offr); Parcelable so an intent extra can carry it.
 */
public class Offer implements Parcelable {
    private final String id;
    private final Object actionLink;
    private final String description;
    private final Object createdAt;
    private final String title;
    private final String thumb;
    private final Object vendor;

    public Offer(String id, Object actionLink, String description, Object createdAt, String title, String thumb, Object vendor) {
        this.id = id;
        this.actionLink = actionLink;
        this.description = description;
        this.createdAt = createdAt;
        this.title = title;
        this.thumb = thumb;
        this.vendor = vendor;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, actionLink, description, createdAt, title, thumb, vendor.
        // createFromParcel reads in exactly that order, so any new field must sit at the same
        // position on both sides.
        dest.writeString(id);
        dest.writeValue(actionLink);
        dest.writeString(description);
        dest.writeValue(createdAt);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeValue(vendor);
    }

    public static final Creator<Offer> CREATOR = new Creator<Offer>() {
        @Override
        public Offer createFromParcel(Parcel in) {
            // readValue needs a class loader to rebuild values of non-platform classes; Offer's
            // own loader is used for all three untyped fields.
            ClassLoader loader = Offer.class.getClassLoader();
            return new Offer(in.readString(), in.readValue(loader), in.readString(), in.readValue(loader),
                    in.readString(), in.readString(), in.readValue(loader));
        }

        @Override
        public Offer[] newArray(int size) {
            return new Offer[size];
        }
    };
}
