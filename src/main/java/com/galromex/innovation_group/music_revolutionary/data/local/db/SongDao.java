package com.galromex.innovation_group.music_revolutionary.data.local.db;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import g.a.l;
import g.a.r;

import java.util.List;

public interface SongDao {
    l<List<Song>> getSongFavorite(int limit);

    l<List<Song>> getSongInHistory(int limit);

    int addMusicInHistory(int idNhac, long currentTimeMillis);

    l<List<Song>> getSongSearch(String keyword, int limit);

    l<Song> getSong(int id);

    l<List<Song>> getSongSuggest(int catId,int limit);

    /**
     * The one-argument getSong takes an id; this overload takes a category id and a row limit.
     */
    l<List<Song>> getSong(int catId, int limit);

    int favoriteMusic(int idNhac,long timeFavorite);

    int unFavoriteMusic(int idNhac);

    r<Song> checkMusicExist(String title);
}
