package com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel;

import c.p.q;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;

import g.a.d0.a;
import g.a.t;
import g.a.x.c_2;

public class MusicViewModel extends BaseLifecycleViewModel {
    public Song song;
    public q<Boolean> favorite = new q<>();
    public DataBaseManager dbManager;

    public MusicViewModel(DataBaseManager dbManager) {
        this.dbManager = dbManager;

    }


    /**
     * The flag flips first and the database is updated to match the new value. With no song, only
     * the flag changes.
     */
    public void toggleFavorite() {
        this.favorite.j(!this.favorite.d());

        if (song != null) {
            if (this.favorite.d()) {
                // The current time is stored with the favorite. Only adding shows a toast.
                dbManager.favoriteMusic(song.id, System.currentTimeMillis());
                ToastUtils.show("\u0110\u00e3 th\u00eam v\u00e0o danh s\u00e1ch y\u00eau th\u00edch");
            } else {
                dbManager.unFavoriteMusic(song.id);
            }
        }
    }

    /**
     * Does nothing without a song. Otherwise the flag takes the lookup result once it arrives.
     */
    public void checkFavorite() {
        if (song != null) {
            dbManager.checkExist(String.valueOf(song.id)).d(g.a.w.a.a.a()).g(a.c).a(new t<Boolean>() {
                @Override
                public void a(Throwable throwable) {

                }

                @Override
                public void c(c_2 disposable) {

                }

                @Override
                public void d(Boolean aBoolean) {
                    favorite.j(aBoolean);

                }
            });
        }
    }

}
