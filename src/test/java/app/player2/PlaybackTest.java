/*
 * Exercise playback end to end under Robolectric: starting songs from the home list or banner,
 * which source the player is given (proxy URL, then cached file, then downloaded file), the
 * foreground notification and its buttons, media session and headset controls, and audio focus and
 * noisy-output handling. Every test works on the singleton MusicPlayer.PlayerHolder.INSTANCE and
 * reads the data source from the shadow of its MediaPlayer. Tests that need network content start
 * the stub MusicServer through Host and stop it in tearDown; playCategory2 binds the play service
 * and starts category 2 for tests that need only the player. Asynchronous effects are awaited with
 * waitUntil rather than fixed sleeps.
 */
package app.player2;

import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.videocache.HttpProxyCacheServer;
import com.galromex.innovation_group.music_revolutionary.service.PlayService;
import com.galromex.innovation_group.music_revolutionary.utils.FileUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

import app.binding.PlayPageBinding;
import app.ui.home.HomeFragment;
import app.ui.songbanner.BannerViewHolder;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;
import musicserver.MusicServer;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * Set only by tests that start the stub server; it stays null otherwise, which is why tearDown
     * checks it.
     */
    private MusicServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Returns the data source last given to the shared player's MediaPlayer, as recorded by its
     * Robolectric shadow; assertions compare it with an expected proxy URL, cache path or file
     * path.
     */
    private static DataSource source() {
        return shadowOf(MusicPlayer.PlayerHolder.INSTANCE.mediaPlayer).getDataSource();
    }

    @Test
    public void tappingAHomeSongStreamsItThroughTheProxyAndOpensThePlayer() throws Exception {
        server = Host.startMusicServer();
        MainActivity main = Host.startApp();
        RecyclerView list = main.findViewById(R.id.list_song_suggest);
        // Waiting for the row at position 2 to have a view holder makes sure the list has loaded
        // and laid it out before the tap.
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        waitUntil(player::isPlaying);
        Song song = player.getCurrentSong();
        // The whole suggestion list, ten songs here, becomes the queue, and the tapped song keeps
        // its index 2 in it.
        assertEquals(10, player.playlist.size());
        assertEquals(song, player.playlist.get(2));
        // Builds the server stream address from the server URL, the fixed mp3 path and the song's
        // link; the player must receive the proxy URL for it, keyed by the song id as a string.
        String stream = server.url() + "/api/music/mp3/box/0/" + song.link;
        assertEquals(DataSource.toDataSource(MusicApp.getVideoCacheServer(main).getProxyUrl(stream, "" + song.id)), source());
        // Playing records the song in history, and the played song must be its first entry.
        List<Song> history = Host.database().getSongInHistory(0).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(song.id, history.get(0).id);
        // Starting a song also opens the player page with its title, posts a foreground
        // notification and starts PlayService.
        assertTrue(main.fragmentShowing);
        assertEquals(song.title, ((PlayPageBinding) main.fragment.binding).titleText.getText().toString());
        assertTrue(shadowOf(main.playService).getLastForegroundNotification() != null);
        assertEquals(PlayService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tappingTheHomeBannerPlaysTheBannerSongs() throws Exception {
        server = Host.startMusicServer();
        MainActivity main = Host.startApp();
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // The banner's ViewPager2 keeps its pages in a RecyclerView that is its first child, so
        // the current page is looked up there by adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        BannerViewHolder page = (BannerViewHolder) pages.findViewHolderForAdapterPosition(banner.getCurrentItem());
        page.itemView.performClick();

        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        waitUntil(player::isPlaying);
        assertEquals(page.titleView.getText().toString(), player.getCurrentSong().title);
        // The queue becomes the home fragment's banner songs, not the suggestion list.
        assertEquals(((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).bannerSongs, player.playlist);
        assertTrue(main.fragmentShowing);
    }

    @Test
    public void playsTheStreamThroughTheProxyThenTheCacheThenTheDownloadedFile() throws Exception {
        server = Host.startMusicServer();
        // Only the play service is bound; no activity is started in this test.
        Host.bindPlayService();
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        // Takes the first category 2 song and plays it as a one-song queue.
        Song song = Host.database().getSong(2, 0).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        player.setPlaylist(List.of(song));
        player.playSong(song);
        String key = "" + song.id;
        HttpProxyCacheServer proxy = MusicApp.getVideoCacheServer(RuntimeEnvironment.getApplication());
        // Nothing is cached yet, so this first play has to go through the proxy.
        assertFalse(proxy.isCached(key));

        // Android's player would read the proxy URL now; Robolectric's reads nothing, so the test does.
        String url = proxy.getProxyUrl(server.url() + "/api/music/mp3/box/0/" + song.link, key);
        assertEquals(DataSource.toDataSource(url), source());
        // Reading the proxy response to the end makes the proxy fetch from the stub server and
        // fill its cache.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        byte[] read;
        try (InputStream in = connection.getInputStream()) {
            read = in.readAllBytes();
        }
        // The stub server serves the file of this name under stubs/musicserver/files, so the proxy
        // must pass those bytes through unchanged.
        byte[] served = Files.readAllBytes(new File("stubs/musicserver/files/" + song.link).toPath());
        assertArrayEquals(served, read);
        // Caching finishes after the read, so the test waits for it before comparing the cached
        // file with the served bytes.
        waitUntil(() -> proxy.isCached(key));
        assertArrayEquals(served, Files.readAllBytes(new File(proxy.getUrlLocal(key)).toPath()));

        // Once the cache is complete, playing again must use the local cache path instead of the
        // proxy URL.
        player.playAt(0);
        assertEquals(DataSource.toDataSource(proxy.getUrlLocal(key)), source());

        // Writes a downloaded copy into the Nhạc folder under external storage, named by
        // FileUtils.getNameFileMusic plus .mp3.
        File download = new File(Environment.getExternalStorageDirectory(), "Nhạc/" + FileUtils.getNameFileMusic(song) + ".mp3");
        download.getParentFile().mkdirs();
        Files.write(download.toPath(), served);
        // With read permission granted, the next play must take the downloaded file rather than
        // the cache.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        player.playAt(0);
        assertEquals(DataSource.toDataSource(download.getAbsolutePath()), source());
    }

    /** Binds the service and plays the first of songs 20, 19, 18 (category 2), as a list tap does. */
    private static List<Song> playCategory2() {
        Host.bindPlayService();
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        // Waits until playback has started, so callers always get a playing player and the
        // category's songs in queue order.
        List<Song> songs = Host.database().getSong(2, 0).subscribeOn(Schedulers.io()).blockingFirst();
        player.setPlaylist(songs);
        player.playSong(songs.get(0));
        waitUntil(player::isPlaying);
        return songs;
    }

    /**
     * Clicks a view and blocks until the condition holds, for controls whose effect arrives
     * asynchronously.
     */
    private static void tapAndWait(View view, BooleanSupplier until) {
        view.performClick();
        waitUntil(until);
    }

    @Test
    public void notificationShowsWithoutCoverItsButtonsSteerAndItsTapOpensThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No music server answers, so the cover can't be loaded.
        app.getSharedPreferences("music_pref", 0).edit().putString("music_server", "http://127.0.0.1:9").commit();
        List<Song> songs = playCategory2();
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        // The service comes from the media session controller singleton, which holds the
        // PlayService the player is bound to.
        PlayService service = MediaSessionController.MediaSessionControllerHolder.INSTANCE.service;
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // Its intents reach only this app, and no other app can fill them in.
        PendingIntent command = PlayerNotificationHolder.PlayerNotificationHolderHolder.INSTANCE.notification.createPendingIntent("next", 1);
        // Both the button intent and the notification's content intent must be immutable, and the
        // button intent must name this app's package.
        assertTrue(command.isImmutable() && notification.contentIntent.isImmutable());
        assertEquals(app.getPackageName(), shadowOf(command).getSavedIntent().getPackage());

        // The system shows the notification's views; a tap sends the button's intent.
        View buttons = notification.bigContentView.apply(app, null);
        // Next must move to the second song, previous back to the first, and play must pause; each
        // tap waits for its state.
        tapAndWait(buttons.findViewById(R.id.notify_next), () -> player.isPlaying() && player.getCurrentSong() == songs.get(1));
        tapAndWait(buttons.findViewById(R.id.notify_prev), () -> player.isPlaying() && player.getCurrentSong() == songs.get(0));
        tapAndWait(buttons.findViewById(R.id.notify_play), player::isPaused);

        // The notification tap opens SplashActivity with the saved content intent; the splash then
        // starts MainActivity, which the test builds from that next intent, and the player page
        // must show.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(SplashActivity.class, open).setup();
        // A one-slot array lets the lambda keep the intent it polls for.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        waitUntil(() -> main.fragmentShowing);

        buttons.findViewById(R.id.notify_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Close starts the service with a stop action; earlier started-service intents are skipped
        // until that one appears.
        Intent stop = shadowOf(app).getNextStartedService();
        while (!"example.music.ACTION_STOP".equals(stop.getAction())) stop = shadowOf(app).getNextStartedService();
        // Hands the stop intent to the service directly; afterwards the player must be neither
        // playing nor paused, foreground must end and notification id 1 must be gone.
        service.onStartCommand(stop, 0, 2);
        assertFalse(player.isPlaying() || player.isPaused());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1));
    }

    @Test
    public void mediaSessionAndHeadsetButtonSteerThePlayer() {
        List<Song> songs = playCategory2();
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        // Robolectric's session passes no transport calls on, so the test calls the callback the
        // service registered on its session, as the session would.
        Object session = ReflectionHelpers.getField(MediaSessionController.MediaSessionControllerHolder.INSTANCE.mediaSession, "mImpl");
        MediaSessionCompat.Callback controls = ReflectionHelpers.callInstanceMethod(session, "getCallback");
        // Each session callback is followed by a wait, because the player acts on it
        // asynchronously.
        controls.onSkipToNext();
        waitUntil(() -> player.isPlaying() && player.getCurrentSong() == songs.get(1));
        controls.onSkipToPrevious();
        waitUntil(() -> player.isPlaying() && player.getCurrentSong() == songs.get(0));
        // A seek to 30000 ms changes no play state, so it is checked by position.
        controls.onSeekTo(30000);
        waitUntil(() -> player.getCurrentPosition() == 30000);
        controls.onPause();
        waitUntil(player::isPaused);
        controls.onPlay();
        waitUntil(player::isPlaying);

        Application app = RuntimeEnvironment.getApplication();
        // A headset button press is a key down then a key up for media-next, each broadcast as
        // ACTION_MEDIA_BUTTON; together they must skip one song.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(action, KeyEvent.KEYCODE_MEDIA_NEXT)));
        }
        waitUntil(() -> player.isPlaying() && player.getCurrentSong() == songs.get(1));
        // Stop leaves the player neither playing nor paused.
        controls.onStop();
        waitUntil(() -> !player.isPlaying() && !player.isPaused());
    }

    @Test
    public void focusLossPausesRegainResumesAndNoisyPauses() {
        playCategory2();
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        Application app = RuntimeEnvironment.getApplication();
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        // The listener from the player's last audio focus request is called directly to act out
        // focus changes.
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        // Transient loss pauses and regaining focus resumes; permanent loss pauses and abandons
        // focus with that same listener.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(player.isPaused());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(player.isPaused());
        assertEquals(focus, audio.getLastAbandonedAudioFocusListener());

        // Playback is resumed by hand, then the becoming-noisy broadcast, as when headphones are
        // unplugged, must pause it.
        player.togglePlayPause();
        assertTrue(player.isPlaying());
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        waitUntil(player::isPaused);
    }
}
