/*
 * Plain data holder for a music category (id, cover URL, title) that can be passed through Android
 * Parcels.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryMusic implements Parcelable {

    public int id;
    public String urlCover;
    public String title;

    public CategoryMusic() {
    }

    public CategoryMusic(int id, String urlCover, String title) {
        this.id = id;
        this.urlCover = urlCover;
        this.title = title;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int id, then urlCover, then
     * title. Changing one order without the other mixes up the fields.
     */
    public CategoryMusic(Parcel in) {
        id = in.readInt();
        urlCover = in.readString();
        title = in.readString();
    }

    /**
     * Required by Parcelable so the platform can rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CategoryMusic> CREATOR = new Creator<CategoryMusic>() {
        @Override
        public CategoryMusic createFromParcel(Parcel in) {
            return new CategoryMusic(in);
        }

        @Override
        public CategoryMusic[] newArray(int size) {
            return new CategoryMusic[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(urlCover);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
