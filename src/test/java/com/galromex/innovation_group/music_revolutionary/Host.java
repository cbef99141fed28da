/*
 * Gives the tests one way to drive the app under Robolectric: waitUntil alternates running the
 * main looper with short sleeps so background work can finish, while the other helpers bind
 * services, start activities, point the app at a server and reset process state. bindPlayService
 * calls freshProcess, so every startApp begins with new player, sleep timer and media session
 * singletons. startMusicServer must run before startApp so that the stored server URL is kept.
 * Activities are followed through the intents the app sends, and fragments are found by tag once
 * attached.
 */
package com.galromex.innovation_group.music_revolutionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.galromex.innovation_group.music_revolutionary.service.PlayService;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.MutableLiveData;

import org.robolectric.shadows.ShadowMediaPlayer;

import app.di.component.AppComponentImpl;
import app.player2.MediaSessionController;
import app.player2.MusicPlayer;
import app.player2.SleepTimer;
import musicserver.MusicServer;

/** The host's part in tests: lets the main looper run while the app's background work finishes. */
public final class Host {
    private Host() {
    }

    /**
     * Polls for up to ten seconds. Each round first runs every task due on the main looper and
     * then checks the condition, so posted callbacks have run before it is judged. Between rounds
     * it sleeps 10 ms so background threads can progress. A timeout or an interrupt fails the test
     * with an AssertionError.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates PlayService and registers its binder, as Android does for bindService. */
    public static PlayService bindPlayService() {
        Application app = RuntimeEnvironment.getApplication();
        freshProcess();
        android.content.SharedPreferences prefs = app.getSharedPreferences("music_pref", 0);
        if (!prefs.contains("music_server")) { // tests reach no outside host: a closed local port by default
            prefs.edit().putString("music_server", "http://127.0.0.1:1").commit();
        }
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        ComponentName name = new ComponentName(app, PlayService.class);
        // Registers the binder so a later bindService for PlayService connects to this service
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent(app, PlayService.class)));
        return service;
    }

    /** Starts the launcher activity and follows the app to the activity it starts next. */
    public static <T extends Activity> T follow(Class<? extends Activity> from, Class<T> to) {
        Robolectric.buildActivity(from).setup();
        return next(to);
    }

    /** The activity the app started last, created from the intent it sent. */
    public static <T extends Activity> T next(Class<T> to) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call follows one new
        // start; the one-element array lets the lambda hand that intent out.
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // A start of any other activity fails the test with the intent's text.
        if (!next[0].getComponent().getClassName().equals(to.getName())) throw new AssertionError(next[0].toString());
        // The activity is built from the app's own intent so its extras reach it, and setup drives
        // it through to resumed.
        return Robolectric.buildActivity(to, next[0]).setup().get();
    }

    public static MainActivity startApp() {
        bindPlayService();
        // The launcher is SplashActivity, which must start MainActivity next.
        return follow(SplashActivity.class, MainActivity.class);
    }

    /** Starts the music server stand-in on 127.0.0.1 and points the app's server setting at it. */
    public static MusicServer startMusicServer() throws IOException {
        MusicServer server = new MusicServer(new File("stubs/musicserver/files"));
        // commit writes synchronously, so the URL is stored before the app reads it;
        // bindPlayService then keeps it because the key already exists.
        RuntimeEnvironment.getApplication().getSharedPreferences("music_pref", 0).edit()
                .putString("music_server", server.url()).commit();
        return server;
    }

    /** The fragment the screen shows under this tag, once it is there. */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity screen, String tag) {
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The ids of the songs of a list, passing over its header and loading slots. */
    public static java.util.List<Integer> ids(java.util.List<Song> songs) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        // Null entries are skipped, so [null, 7, null, 5] gives [7, 5].
        for (Song song : songs) if (song != null) ids.add(song.id);
        return ids;
    }

    public static DataBaseManager database() {
        // Reaches the DataBaseManager held by the app's component, so tests write to the same
        // database the screens read.
        return ((AppComponentImpl) MusicApp.appComponent).dataBaseManager.get();
    }

    /** Points the Remote Config stand-in at a temp JSON file of remote values; null clears them again. */
    public static void remoteValues(String json) throws IOException {
        File file = File.createTempFile("remote", ".json");
        file.deleteOnExit();
        // A null argument writes an empty JSON object.
        java.nio.file.Files.write(file.toPath(), (json == null ? "{}" : json).getBytes("UTF-8"));
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.remoteConfigFile = file.getPath();
        // With values, the path stays set for the app to read. With null, the empty file is
        // fetched and activated once, and the path is then cleared.
        if (json != null) return;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.remoteConfigFile = null;
    }

    /**
     * The host's part for the player: a new process starts with fresh statics (Robolectric keeps them
     * between tests), and Android's player can prepare any source (Robolectric's reads nothing).
     */
    public static void freshProcess() {
        try {
            // Each singleton is replaced by a new instance from its private no-argument
            // constructor, which drops any state an earlier test left behind.
            MusicPlayer.PlayerHolder.INSTANCE = fresh(MusicPlayer.class);
            SleepTimer.SleepTimerManager.INSTANCE = fresh(SleepTimer.class);
            MediaSessionController.MediaSessionControllerHolder.INSTANCE = fresh(MediaSessionController.class);
            // The static cache field is private, so it is cleared through reflection.
            Field cache = MusicApp.class.getDeclaredField("videoCacheServer");
            cache.setAccessible(true);
            cache.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MusicApp.alarmActive = new MutableLiveData<>(false);
        // MediaInfo(240000, 0) gives every source a duration of 240000 ms and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(240000, 0));
    }

    /**
     * Throws NoSuchMethodException if the class has no no-argument constructor; freshProcess turns
     * that into an AssertionError.
     */
    private static <T> T fresh(Class<T> type) throws ReflectiveOperationException {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /** Creates FileDownloader's service and registers its binder, as Android does for its bindService (by intent: PlayService holds the default). */
    public static void bindFileDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // The download library's separate-process service class is the one bound here, and the
        // binding is keyed by this intent.
        Class<? extends android.app.Service> type = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        android.app.Service service = Robolectric.buildService(type).create().get();
        Intent intent = new Intent(app, type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), service.onBind(intent));
    }
}
