/*
 * Carries the six text fields of one dua and lets it travel inside an Intent extra as a
 * Parcelable. The public constructor sets the fields once and getters read them. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.jalderix.noki.walayat_ojab;

import android.os.Parcel;
import android.os.Parcelable;

public class DuaItem implements Parcelable {
    private String purpose;
    private String arabicDua;
    private String transliteration;
    private String translation;
    private String method;
    private String reference;

    public DuaItem(String purpose, String arabicDua, String transliteration, String translation, String method, String reference) {
        this.purpose = purpose;
        this.arabicDua = arabicDua;
        this.transliteration = transliteration;
        this.translation = translation;
        this.method = method;
        this.reference = reference;
    }

    /**
     * Reads must follow the order of writeToParcel exactly. Swapping two lines would put strings
     * into the wrong fields without raising any error.
     */
    protected DuaItem(Parcel in) {
        purpose = in.readString();
        arabicDua = in.readString();
        transliteration = in.readString();
        translation = in.readString();
        method = in.readString();
        reference = in.readString();
    }

    /**
     * Android uses this static field to rebuild the object, for example when DuaDetailActivity
     * calls getParcelableExtra.
     */
    public static final Creator<DuaItem> CREATOR = new Creator<DuaItem>() {
        @Override
        public DuaItem createFromParcel(Parcel in) {
            return new DuaItem(in);
        }

        @Override
        public DuaItem[] newArray(int size) {
            return new DuaItem[size];
        }
    };

    public String getPurpose() {
        return purpose;
    }

    public String getArabicDua() {
        return arabicDua;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public String getTranslation() {
        return translation;
    }

    public String getMethod() {
        return method;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so a field that was null comes back
        // as null.
        dest.writeString(purpose);
        dest.writeString(arabicDua);
        dest.writeString(transliteration);
        dest.writeString(translation);
        dest.writeString(method);
        dest.writeString(reference);
    }
}
