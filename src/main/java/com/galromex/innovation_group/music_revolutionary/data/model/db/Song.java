/*
 * A song record passed between components as a Parcelable. It holds two ids, a title and its ASCII
 * form, icon and link strings, a category id, counters, flags and a play time. writeToParcel
 * writes all twelve fields and the Parcel constructor reads them back in the same order, so a
 * round trip keeps every value. CREATOR is the hook Android calls to rebuild one song or an array
 * of them.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class Song implements Parcelable {

    public int id;

    public int idUpdate;
    public String title;
    public String titleAscii;
    public String icon;
    public String link;
    public int catId;

    public int visiter;
    public int active;

    public int favorite;
    public String playTime;

    public int timeFavorite;


    /**
     * The empty constructor leaves every int at zero and every string null, for callers that fill
     * the fields one by one.
     */
    public Song() {
    }

    /**
     * The order here mirrors writeToParcel field for field. A new field must be added at the same
     * position in both places, or every later value shifts into the wrong field.
     */
    public Song(Parcel in) {
        id = in.readInt();
        idUpdate = in.readInt();
        title = in.readString();
        titleAscii = in.readString();
        icon = in.readString();
        link = in.readString();
        catId = in.readInt();
        visiter = in.readInt();
        active = in.readInt();
        favorite = in.readInt();
        playTime = in.readString();
        timeFavorite = in.readInt();
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    public Song(int id, int idUpdate, String title, String titleAscii, String icon, String link, int catId, int visiter, int active, int favorite, String playTime, int timeFavorite) {
        this.id = id;
        this.idUpdate = idUpdate;
        this.title = title;
        this.titleAscii = titleAscii;
        this.icon = icon;
        this.link = link;
        this.catId = catId;
        this.visiter = visiter;
        this.active = active;
        this.favorite = favorite;
        this.playTime = playTime;
        this.timeFavorite = timeFavorite;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(idUpdate);
        dest.writeString(title);
        dest.writeString(titleAscii);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeInt(catId);
        dest.writeInt(visiter);
        dest.writeInt(active);
        dest.writeInt(favorite);
        dest.writeString(playTime);
        dest.writeInt(timeFavorite);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
