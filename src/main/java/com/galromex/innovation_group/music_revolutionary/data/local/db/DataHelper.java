/*
 * Declares the local data operations over the song and playlist tables. Existence checks return a
 * Single, playlist listings and playlist songs return a Flowable, and paged or limited song lists
 * return an Observable. Write operations return void, so a caller cannot see when they finish or
 * whether they fail. DataBaseManager implements all of these over its DAOs.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DataHelper {
    /**
     * Takes the song id as a String, while the write methods take int ids. The id is passed
     * unchanged to the DAO.
     */
    Single<Boolean> checkExist(String idMusic);

    Single<Boolean> checkExistPlayList(String namePlayList);

    Flowable<List<PlayList>> getAllPlayList();

    Observable<List<Song>> getSong(int catId, int offset);

    Observable<List<Song>> getSongFavorite(int offset);

    Observable<List<Song>> getSongInHistory(int offset);

    Flowable<List<Song>> getSongInPlayList(String name);

    Observable<List<Song>> getSongSearch(String name, int offset);

    Observable<List<Song>> getSongSuggest(int catId, int limit);

    /**
     * Creating a playlist checks the name first, whereas insertPlayList inserts with no check.
     */
    void createPlayList(PlayList playList);

    void deletePlayList(PlayList playList);

    void deleteSongInPlayList(int idSong, String namePlayList);

    /**
     * newName comes first, while updatePlayList takes oldName first. Swapping the two renames in
     * the wrong direction.
     */
    void editPlayList(String newName, String oldName);

    void favoriteMusic(int idMusic, long time);

    void insertMusic(SongPlayList songPlayList);

    void insertMusicAsPlay(int idMusic, long time);

    /**
     * Checks for the song in the playlist before adding it, whereas insertMusic adds it directly.
     */
    void insertMusicInPlayList(SongPlayList songPlayList);

    void insertPlayList(PlayList playList);

    void unFavoriteMusic(int idMusic);

    void updatePlayList(String oldName, String newName);
}
