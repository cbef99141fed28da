/*
 * Declares the playlist operations: insert and delete a song's entry, stream a playlist's songs,
 * get its last song or its song count, and check whether a song is in a playlist.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface SongPlayListDao {

    void insert(SongPlayList songPlayList);

    Flowable<List<Song>> getSongInPlayList(String playListId);

    Maybe<Song> getLastMusicInPlayList(String playListId);

    Maybe<Integer> getCountMusicFromPlayList(String playListId);

    Single<SongPlayList> checkMusicExistInPlayList(int id, String playListId);

    void deleteSongInPlayList(int idSong, String playListId);
}
