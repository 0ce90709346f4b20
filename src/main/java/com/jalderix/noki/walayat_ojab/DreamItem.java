/*
 * Holds one dream entry's title, description and reference, and can be flattened into a Parcel and
 * rebuilt from it through CREATOR, which calls the Parcel constructor below.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable so a dream can be passed as the "dream_item" intent extra that DreamDetailActivity
 * reads.
 */
public class DreamItem implements Parcelable {
    private String title;
    private String description;
    private String reference;

    public DreamItem(String title, String description, String reference) {
        this.title = title;
        this.description = description;
        this.reference = reference;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other swaps fields on arrival.
     */
    protected DreamItem(Parcel in) {
        title = in.readString();
        description = in.readString();
        reference = in.readString();
    }

    public static final Creator<DreamItem> CREATOR = new Creator<DreamItem>() {
        @Override
        public DreamItem createFromParcel(Parcel in) {
            return new DreamItem(in);
        }

        @Override
        public DreamItem[] newArray(int size) {
            return new DreamItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(reference);
    }
}
