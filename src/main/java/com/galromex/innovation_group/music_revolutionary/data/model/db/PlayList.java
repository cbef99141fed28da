/*
 * A named playlist with a song count, a cover string and a creation time, passed between Android
 * components as a Parcelable. The name-only constructor stamps the creation time from the current
 * clock, and the other constructors leave it at zero until setTimeCreate runs. Parceling writes
 * name, count and cover, and the Parcel constructor reads them back in that order. CREATOR is the
 * entry point Android uses to rebuild single instances and arrays.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayList implements Parcelable {

    public String name;
    public int count;
    public String cover;
    public long timeCreate;

    /**
     * Must read in exactly the order writeToParcel writes, since a Parcel holds values by
     * position, not by name.
     */
    public PlayList(Parcel in) {
        name = in.readString();
        count = in.readInt();
        cover = in.readString();
    }

    public PlayList(String name) {
        this.name = name;
        timeCreate = System.currentTimeMillis();
    }

    public PlayList(String name, int count, String cover) {
        this.name = name;
        this.count = count;
        this.cover = cover;
    }


    public int getCount() {
        return count;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(cover);
    }

    public static final Creator<PlayList> CREATOR = new Creator<PlayList>() {
        @Override
        public PlayList createFromParcel(Parcel in) {
            return new PlayList(in);
        }

        @Override
        public PlayList[] newArray(int size) {
            return new PlayList[size];
        }
    };

}
