/*
 * Application entry point that publishes itself, its application context and its Dagger component
 * through static fields, so code without injection can reach them. It also lazily builds one
 * shared proxy cache server. Android calls onCreate before any activity or service starts, so the
 * statics are set by then. The Dagger base class calls applicationInjector during its own
 * onCreate, and that call fills appComponent.
 */
package com.galromex.innovation_group.music_revolutionary;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.utils.videocache.HttpProxyCacheServer;
import com.liulishuo.filedownloader.FileDownloader;

import app.di.component.AppComponentImpl;
import app.di.component.AppInjector;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class MusicApp extends DaggerApplication {
    public static Object instance;
    public static AppInjector appComponent;
    public static Context appContext;
    /**
     * True while the sleep timer is running; SleepTimer sets it.
     */
    public static MutableLiveData<Boolean> alarmActive = new MutableLiveData<>(false);
    private static HttpProxyCacheServer videoCacheServer;

    /**
     * Synchronized so two first callers cannot each build a server; later calls return the same
     * one, and it holds the application context rather than the caller's.
     */
    public static synchronized HttpProxyCacheServer getVideoCacheServer(Context context) {
        if (videoCacheServer == null) {
            videoCacheServer = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return videoCacheServer;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, which runs the injection, so anything built then can already
        // read instance and appContext.
        instance = this;
        appContext = getApplicationContext();
        FileDownloader.setup(this);
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        appComponent = AppComponentImpl.builder().setApplication(this).build();
        return appComponent;
    }
}
