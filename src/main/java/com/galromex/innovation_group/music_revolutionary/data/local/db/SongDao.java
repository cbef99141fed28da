package com.galromex.innovation_group.music_revolutionary.data.local.db;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface SongDao {
    Observable<List<Song>> getSongFavorite(int limit);

    Observable<List<Song>> getSongInHistory(int limit);

    int addMusicInHistory(int idNhac, long currentTimeMillis);

    Observable<List<Song>> getSongSearch(String keyword, int limit);

    Observable<Song> getSong(int id);

    Observable<List<Song>> getSongSuggest(int catId,int limit);

    /**
     * The one-argument getSong takes an id; this overload takes a category id and a row limit.
     */
    Observable<List<Song>> getSong(int catId, int limit);

    int favoriteMusic(int idNhac,long timeFavorite);

    int unFavoriteMusic(int idNhac);

    Single<Song> checkMusicExist(String title);
}
