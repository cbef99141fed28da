/*
 * Playlist operations: an observable list, whole-row insert, update and delete, plus rename,
 * delete and lookup by name, where the lookup fails when the name is absent.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface PlayListDao {
    Flowable<List<PlayList>> getPlayList();
    void update(PlayList playList);
    int delete(PlayList playList);
    void insertAll(List<PlayList> playLists);
    long insert(PlayList playList);
    void updatePlayList(String oldName,String newName);
    Single<PlayList> checkPlayListExist(String name);
    void deletePlayList(String name);
}
