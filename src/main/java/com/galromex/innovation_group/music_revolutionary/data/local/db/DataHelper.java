package com.galromex.innovation_group.music_revolutionary.data.local.db;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;

import g.a.e_2;
import g.a.l;
import g.a.r;

import java.util.List;

/**
 * The checks and list queries return streams. The void methods give the caller no result.
 */
public interface DataHelper {
    r<Boolean> checkExist(String link);

    r<Boolean> checkExistPlayList(String namePlayList);

    e_2<List<PlayList>> getAllPlayList();

    l<List<Song>> getSong(int limit, int offset);

    l<List<Song>> getSongFavorite(int limit);

    l<List<Song>> getSongInHistory(int limit);

    e_2<List<Song>> getSongInPlayList(String name);

    l<List<Song>> getSongSearch(String name, int limit);

    l<List<Song>> getSongSuggest(int limit, int offset);

    void createPlayList(PlayList playList);

    void deletePlayList(PlayList playList);

    void deleteSongInPlayList(int idSong, String namePlayList);

    /**
     * oldName comes first, while updatePlayList takes newName first. Swapping the two renames in
     * the wrong direction.
     */
    void editPlayList(String oldName, String newName);

    void favoriteMusic(int idMusic, long time);

    void insertMusic(SongPlayList songPlayList);

    void insertMusicAsPlay(int idMusic, long time);

    void insertMusicInPlayList(SongPlayList songPlayList);

    void insertPlayList(PlayList playList);

    void unFavoriteMusic(int idMusic);

    void updatePlayList(String newName, String oldName);
}
