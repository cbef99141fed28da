/*
 * Links a song id to a playlist by its name, with an int time value that the constructor sets.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.db;

public class SongPlayList {

    public int idSong;

    public String namePlayList;


    public int time;

    public SongPlayList(int idSong, String namePlayList, int time) {
        this.idSong = idSong;
        this.namePlayList = namePlayList;
        this.time = time;
    }


}
