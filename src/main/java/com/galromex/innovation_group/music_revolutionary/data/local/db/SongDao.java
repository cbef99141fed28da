/*
 * Song queries and writes: paged lists of favorites, history, search results and category songs,
 * single-song and suggestion lookups, and updates that record a song in history or toggle its
 * favorite state with a timestamp.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface SongDao {
    Observable<List<Song>> getSongFavorite(int offset);

    Observable<List<Song>> getSongInHistory(int offset);

    int addMusicInHistory(int idNhac, long currentTimeMillis);

    Observable<List<Song>> getSongSearch(String keyword, int offset);

    Observable<Song> getSong(int id);

    Observable<List<Song>> getSongSuggest(int catId,int limit);

    /**
     * The one-argument getSong takes an id; this overload takes a category id and a row offset.
     */
    Observable<List<Song>> getSong(int catId, int offset);

    int favoriteMusic(int idNhac,long timeFavorite);

    int unFavoriteMusic(int idNhac);

    /**
     * Unlike the other methods, which take the song id as an int, this one takes it as a String.
     */
    Single<Song> checkMusicExist(String idMusic);
}
