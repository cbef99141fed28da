/*
 * Sets up playback for the app. onCreate fills the shared MusicPlayer, MediaSessionController,
 * notification holder and SleepTimer singletons with the context, media player, listeners and
 * handlers they need. It also registers StatusBarReceiver for notification button broadcasts, and
 * playback through those singletons relies on onCreate having run. onStartCommand handles only the
 * stop action, which tears down playback, the timer and the foreground notification. onDestroy
 * releases the player and the media session, and bound clients get the service instance through
 * PlayBinder.
 */
package com.galromex.innovation_group.music_revolutionary.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.receiver.StatusBarReceiver;
import com.galromex.innovation_group.music_revolutionary.utils.SPUtil;
import com.galromex.innovation_group.music_revolutionary.utils.notify.NotificationItem;
import com.galromex.innovation_group.music_revolutionary.utils.notify.NotificationListener;

import app.di.component.AppComponentImpl;
import app.player2.AudioFocusListener;
import app.player2.PlayingNotificationBuilder;
import app.player2.MediaSessionController;
import app.player2.MusicPlayer;
import app.player2.NotificationBuilder;
import app.player2.PlayerBufferingListener;
import app.player2.PlayerCompletionListener;
import app.player2.VolumeFader;
import app.player2.PlayerNotificationHolder;
import app.player2.PlayerPreparedListener;
import app.player2.SleepTimer;
import app.receiver.MusicReceiver;

import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.FileDownloadQueueSet;

public class PlayService extends Service {

    public static final int DEFAULT_FLAG = 0;
    public StatusBarReceiver statusBarReceiver;
    public Handler mainHandler;

    public NotificationListener notificationListener;
    public FileDownloadQueueSet downloadQueueSet;

    public FileDownloadNotificationHelper<NotificationItem> notificationHelper;

    public PlayService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("Service", "onCreate: " + getClass().getSimpleName());
        // Each field below is assigned on the singleton, so a second onCreate replaces the
        // previous player and handlers.
        MusicPlayer musicPlayer = MusicPlayer.PlayerHolder.INSTANCE;
        musicPlayer.database = ((AppComponentImpl) MusicApp.appComponent).dataBaseManager.get();
        musicPlayer.context = getApplicationContext();
        musicPlayer.audioFocusListener = new AudioFocusListener(this);
        // The player is created first because VolumeFader and the listeners below take it, or the
        // MusicPlayer now holding it.
        musicPlayer.mediaPlayer = new MediaPlayer();
        musicPlayer.volumeFader = new VolumeFader(musicPlayer.mediaPlayer);
        // Handlers bound to the main looper run their posted work on the UI thread, whichever
        // thread posts it.
        musicPlayer.handler = new Handler(Looper.getMainLooper());
        // The receiver and filter for audio becoming noisy are only stored here; onCreate does not
        // register them.
        musicPlayer.becomingNoisyReceiver = new MusicReceiver();
        musicPlayer.noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // The completion, prepared and buffering callbacks all receive the MusicPlayer, so player
        // events flow back into the singleton.
        musicPlayer.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(musicPlayer));
        musicPlayer.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(musicPlayer));
        musicPlayer.mediaPlayer.setOnBufferingUpdateListener(new PlayerBufferingListener(musicPlayer));

        MediaSessionController sessionController = MediaSessionController.MediaSessionControllerHolder.INSTANCE;
        sessionController.service = this;
        sessionController.mediaSession = new MediaSessionCompat(this, "MediaSessionManager");
        // The session claims media buttons and transport controls. With a null handler its
        // callback runs on the thread that set it, here the main thread, and setActive lets it
        // start receiving commands.
        sessionController.mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        sessionController.mediaSession.setCallback(sessionController.callback, null);
        sessionController.mediaSession.setActive(true);

        // No classic layout exists, so either setting gets the custom RemoteViews one
        PlayerNotificationHolder.PlayerNotificationHolderHolder.INSTANCE.notification =
                SPUtil.getValue(this, "Setting", "notify_classic", false)
                        ? new PlayingNotificationBuilder(this)
                        : new PlayingNotificationBuilder(this);

        SleepTimer sleepTimer = SleepTimer.SleepTimerManager.INSTANCE;
        sleepTimer.context = getApplicationContext();
        sleepTimer.handler = new Handler(Looper.getMainLooper());

        mainHandler = new Handler(getMainLooper());
        statusBarReceiver = new StatusBarReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this exact action reach StatusBarReceiver through this
        // registration.
        intentFilter.addAction("example.music.action.notification");
        registerReceiver(statusBarReceiver, intentFilter);
        notificationHelper = new FileDownloadNotificationHelper<>();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any action other than stop, does nothing here.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case "example.music.ACTION_STOP":
                    // Stopping clears playback and any pending sleep timer. stopForeground(true)
                    // removes the foreground notification, and cancel drops notification id 1
                    // through the builder's manager.
                    MusicPlayer.PlayerHolder.INSTANCE.stopPlayback();
                    SleepTimer.SleepTimerManager.INSTANCE.cancel();
                    NotificationBuilder notificationBuilder = PlayerNotificationHolder.PlayerNotificationHolderHolder.INSTANCE.notification;
                    notificationBuilder.service.stopForeground(true);
                    notificationBuilder.notificationManager.cancel(1);
                    break;
            }
        }
        // The service is not sticky: if the system kills the process, it is not recreated until
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, whose getService hands clients this service to
        // hold.
        return new PlayBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered, so it does not outlive the destroyed
        // service.
        unregisterReceiver(statusBarReceiver);
        // Playback ends with its service: the player and the session are released, and the next
        // onCreate makes new ones.
        MusicPlayer.PlayerHolder.INSTANCE.stopPlayback();
        // stopPlayback is called while the player is still unreleased, because a released
        // MediaPlayer accepts no further calls.
        MusicPlayer.PlayerHolder.INSTANCE.mediaPlayer.release();
        MediaSessionController.MediaSessionControllerHolder.INSTANCE.mediaSession.release();
    }

    /**
     * This binder works only for clients in the same process, because getService returns the
     * service object itself.
     */
    public class PlayBinder extends Binder {
        public PlayService getService() { return PlayService.this; }
    }
}
