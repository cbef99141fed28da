package com.galromex.innovation_group.music_revolutionary.data.local.db;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;

import g.a.e_2;
import g.a.i_2;
import g.a.r;

import java.util.List;

/**
 * Playlist membership access. Throughout, playlists are keyed by a String id and songs by an int
 * id.
 */
public interface SongPlayListDao {

    void insert(SongPlayList songPlayList);

    e_2<List<Song>> getSongInPlayList(String playListId);

    i_2<Song> getLastMusicInPlayList(String playListId);

    i_2<Integer> getCountMusicFromPlayList(String playListId);

    r<SongPlayList> checkMusicExistInPlayList(int id, String playListId);

    void deleteSongInPlayList(int idSong, String playListId);
}
