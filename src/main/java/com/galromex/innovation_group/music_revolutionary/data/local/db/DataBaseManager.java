/*
 * Implements DataHelper over three DAOs passed to the constructor. Read methods return the DAO
 * streams unchanged, with no scheduler applied, so the caller subscribes and picks threads. Each
 * write method starts its own subscription and reports back only through toasts or log lines.
 * createPlayList and insertMusicInPlayList first run a lookup on the io scheduler, which maps a
 * found row to true and any error to false. Then, on the main thread, they either show a toast or
 * hand off to insertPlayList or insertMusic. A rename passes from editPlayList to updatePlayList
 * with the two names swapped.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db;

import android.util.Log;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DataBaseManager implements DataHelper {
    /**
     * Public and non-final, so other code can replace a DAO after construction. The methods read
     * these fields when they run, not when the object is built.
     */
    public SongDao songDao;
    public PlayListDao playListDao;
    public SongPlayListDao songPlayListDao;

    @Override
    public void createPlayList(PlayList playList) {
        // A null row and an error from the lookup both end as false, so a lookup that fails leads
        // straight to an insert rather than to the toast.
        playListDao.checkPlayListExist(playList.name)
                .map(existing -> existing != null)
                .onErrorReturn(throwable -> false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // true means a playlist with this name already exists, so only a toast is
                        // shown and nothing is inserted.
                        if (aBoolean) {
                            ToastUtils.show("PlayList đã tồn tại!");
                        } else {
                            insertPlayList(playList);
                        }
                    }

                    // onErrorReturn has already turned upstream errors into false, so nothing
                    // reaches this callback from the lookup.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void deletePlayList(PlayList playList) {
        // observeOn comes before subscribeOn here, yet the action still runs on io, because
        // subscribeOn affects the upstream wherever it sits. observeOn still delivers onComplete
        // and onError on the main thread.
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                playListDao.delete(playList);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                // The toast text takes the name from the argument, not from the deleted row.
                ToastUtils.show("Đã xóa playlist " + playList.name);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("delete", "fail");
            }
        });
    }

    @Override
    public void deleteSongInPlayList(int idSong, String namePlayList) {
        // Removes the link for this song id and playlist name. Neither success nor failure is
        // reported.
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                songPlayListDao.deleteSongInPlayList(idSong, namePlayList);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void editPlayList(String newName, String oldName) {
        // The action is empty, so the Completable completes at once on an io thread. onComplete
        // then runs on that same thread and calls updatePlayList, which schedules the actual
        // rename in a second subscription.
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {

            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                // This argument order matches updatePlayList, which takes oldName first.
                updatePlayList(oldName,newName);
            }

            // An empty action cannot throw, so this callback is only reached if scheduling itself
            // fails.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void favoriteMusic(int idMusic, long time) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                // The DAO runs with the song id and time, and whatever it returns is logged under
                // the tag "result".
                Log.e("result", "" + songDao.favoriteMusic(idMusic, time));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void insertMusic(SongPlayList songPlayList) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                // Inserts with no duplicate check. insertMusicInPlayList calls this only after its
                // lookup finds no match, so a direct call skips that check.
                songPlayListDao.insert(songPlayList);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        ToastUtils.show("Đã thêm bài hát vào playlist");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("insert", "fail");
                        ToastUtils.show("Không thể thêm bài hát vào playlist");
                    }
                });
    }

    @Override
    public void insertMusicAsPlay(int idMusic, long time) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                // Records a play of the song at the given time in history through the DAO, and
                // logs the DAO's return value.
                Log.e("result", "" + songDao.addMusicInHistory(idMusic, time));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void insertMusicInPlayList(SongPlayList songPlayList) {
        // The lookup uses both the song id and the playlist name, so the same song can be added to
        // several playlists. The error handling matches createPlayList: a failed lookup counts as
        // not present.
        songPlayListDao.checkMusicExistInPlayList(songPlayList.idSong, songPlayList.namePlayList)
                .map(existing -> existing != null)
                .onErrorReturn(throwable -> false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                String message;
                // Only the duplicate case reaches the toast below. The other branch returns after
                // handing off to insertMusic.
                if (aBoolean) {
                    message = "Bài hát đã tồn tại trong playlist!";
                } else {
                    // insertMusic tells whether the song was added once the insert ends.
                    insertMusic(songPlayList);
                    return;
                }
                ToastUtils.show(message);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void insertPlayList(PlayList playList) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                // Runs without a name check. createPlayList calls it only after its lookup finds
                // no playlist with this name.
                playListDao.insert(playList);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                ToastUtils.show("Tạo PlayList thành công!");
            }

            @Override
            public void onError(Throwable e) {
                // A failed insert is only logged, so the user gets no toast in that case.
                Log.e("insert", "fail");
            }
        });
    }

    @Override
    public void unFavoriteMusic(int idMusic) {
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                // Unlike favoriteMusic, this takes only the song id and no time.
                songDao.unFavoriteMusic(idMusic);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                ToastUtils.show("Đã loại khỏi danh sách yêu thích");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("delete", "fail");
            }
        });
    }

    @Override
    public void updatePlayList(String oldName, String newName) {
        // oldName comes first here, the reverse of editPlayList.
        io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                // The names reach the DAO in the order this method receives them: old name first,
                // then new name.
                playListDao.updatePlayList(oldName, newName);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new io.reactivex.CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Failure both logs and shows a toast, while success stays silent.
                Log.e("update", "fail");
                ToastUtils.show("Không thể đổi tên playlist");
            }
        });
    }

    /**
     * Stores the three DAOs as given. DataBaseManager_Factory calls this constructor from both
     * provideInstance and newDataBaseManager.
     */
    public DataBaseManager(SongDao songDao,
                           PlayListDao playListDao,
                           SongPlayListDao songPlayListDao) {
        this.songDao = songDao;
        this.playListDao = playListDao;
        this.songPlayListDao = songPlayListDao;
    }

    @Override
    public Single<Boolean> checkExist(String idMusic) {

        // Yields true only when the DAO returns a song for the id. A throwable yields false, so
        // an error looks the same as absence.
        return songDao.checkMusicExist(idMusic)
                .map(song -> song != null)
                .onErrorReturn(throwable -> false);
    }

    @Override
    public Single<Boolean> checkExistPlayList(String namePlayList) {
        // Maps the result the same way as checkExist: a found playlist gives true, and an error
        // gives false. No scheduler is set, so the caller chooses the threads.
        return playListDao.checkPlayListExist(namePlayList)
                .map(playList -> playList != null)
                .onErrorReturn(throwable -> false);
    }

    @Override
    public io.reactivex.Flowable<List<PlayList>> getAllPlayList() {
        // Returned as is. Whether it emits again after a write depends on the DAO query.
        return playListDao.getPlayList();
    }

    /**
     * Each getter from here on passes its arguments unchanged to the matching DAO method. The
     * meaning of offset and limit is set by those queries.
     */
    @Override
    public Observable<List<Song>> getSong(int catId, int offset) {
        return songDao.getSong(catId, offset);
    }

    @Override
    public Observable<List<Song>> getSongFavorite(int offset) {
        return songDao.getSongFavorite(offset);
    }

    @Override
    public Observable<List<Song>> getSongInHistory(int offset) {
        return songDao.getSongInHistory(offset);
    }

    @Override
    public io.reactivex.Flowable<List<Song>> getSongInPlayList(String name) {
        return songPlayListDao.getSongInPlayList(name);
    }

    @Override
    public Observable<List<Song>> getSongSearch(String name, int offset) {
        return songDao.getSongSearch(name, offset);
    }

    @Override
    public Observable<List<Song>> getSongSuggest(int catId, int limit) {
        return songDao.getSongSuggest(catId, limit);
    }
}
