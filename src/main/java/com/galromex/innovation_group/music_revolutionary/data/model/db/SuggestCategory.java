/*
 * A CategoryMusic with an extra name, made Parcelable so it can travel between components. Its
 * parcel layout is the superclass's part followed by id, urlCover, title and name.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class SuggestCategory extends CategoryMusic implements Parcelable {

    public String name;

    /**
     * This form leaves name null.
     */
    public SuggestCategory(int id, String urlCover, String title) {
        super(id, urlCover, title);
    }

    public SuggestCategory(int id, String urlCover, String title, String name) {
        super(id, urlCover, title);
        this.name = name;
    }

    /**
     * Reads the superclass part first, through super(in), then the four values in the order
     * writeToParcel appends them. Changing only one side misaligns every later read.
     */
    public SuggestCategory(Parcel in) {
        super(in);
        id = in.readInt();
        urlCover = in.readString();
        title = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeString(urlCover);
        dest.writeString(title);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SuggestCategory> CREATOR = new Creator<SuggestCategory>() {
        @Override
        public SuggestCategory createFromParcel(Parcel in) {
            return new SuggestCategory(in);
        }

        @Override
        public SuggestCategory[] newArray(int size) {
            return new SuggestCategory[size];
        }
    };

}
