/*
 * View model for one song's favorite state, kept in the favorite live data. checkFavorite asks the
 * database whether the song id exists, running the query on an IO thread and setting the answer on
 * the main thread. toggleFavorite flips the flag locally, then writes the change. song must be
 * assigned first; with no song, checkFavorite does nothing.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class MusicViewModel extends BaseLifecycleViewModel {
    public Song song;
    public MutableLiveData<Boolean> favorite = new MutableLiveData<>();
    public DataBaseManager dbManager;

    public MusicViewModel(DataBaseManager dbManager) {
        this.dbManager = dbManager;

    }


    /**
     * The flag flips first, an unset flag counting as false, and the database is updated to match
     * the new value. With no song, only the flag changes.
     */
    public void toggleFavorite() {
        this.favorite.setValue(!Boolean.TRUE.equals(this.favorite.getValue()));

        if (song != null) {
            // Reads the value just set, which is never null here; an addition records the current
            // time and shows a toast, while a removal shows nothing.
            if (this.favorite.getValue()) {
                dbManager.favoriteMusic(song.id, System.currentTimeMillis());
                ToastUtils.show("\u0110\u00e3 th\u00eam v\u00e0o danh s\u00e1ch y\u00eau th\u00edch");
            } else {
                dbManager.unFavoriteMusic(song.id);
            }
        }
    }

    public void checkFavorite() {
        if (song != null) {
            // The query subscribes on the IO scheduler and delivers its result on the main thread,
            // where setValue may be called.
            dbManager.checkExist(String.valueOf(song.id)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Boolean>() {
                // Errors are ignored, so a failed check leaves favorite unchanged.
                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onSuccess(Boolean exists) {
                    favorite.setValue(exists);

                }
            });
        }
    }

}
