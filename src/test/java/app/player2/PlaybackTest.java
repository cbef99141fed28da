package app.player2;

import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.videocache.HttpProxyCacheServer;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;

import app.binding.PlayPageBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import musicserver.MusicServer;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private MusicServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static DataSource source() {
        return shadowOf(MusicPlayer.PlayerHolder.INSTANCE.mediaPlayer).getDataSource();
    }

    @Test
    public void tappingAHomeSongStreamsItThroughTheProxyAndOpensThePlayer() throws Exception {
        server = Host.startMusicServer();
        MainActivity main = Host.startApp();
        RecyclerView list = main.findViewById(R.id.list_song_suggest);
        waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        waitUntil(player::isPlaying);
        Song song = player.getCurrentSong();
        assertEquals(10, player.playlist.size());
        assertEquals(song, player.playlist.get(2));
        String stream = server.url() + "/api/music/mp3/box/0/" + song.link;
        assertEquals(DataSource.toDataSource(MusicApp.getVideoCacheServer(main).getProxyUrl(stream, "" + song.id)), source());
        List<Song> history = Host.database().getSongInHistory(0).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(song.id, history.get(0).id);
        assertTrue(main.fragmentShowing);
        assertEquals(song.title, ((PlayPageBinding) main.fragment.binding).titleText.getText().toString());
        assertTrue(shadowOf(main.playService).getLastForegroundNotification() != null);
    }

    @Test
    public void theProxyCachesWhatThePlayerReads() throws Exception {
        server = Host.startMusicServer();
        Host.bindPlayService();
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        Song song = Host.database().getSong(2, 0).subscribeOn(Schedulers.io()).blockingFirst().get(0);
        player.setPlaylist(List.of(song));
        player.playSong(song);
        String key = "" + song.id;
        HttpProxyCacheServer proxy = MusicApp.getVideoCacheServer(RuntimeEnvironment.getApplication());
        assertFalse(proxy.isCached(key));

        // Android's player would read the proxy URL now; Robolectric's reads nothing, so the test does.
        String url = proxy.getProxyUrl(server.url() + "/api/music/mp3/box/0/" + song.link, key);
        assertEquals(DataSource.toDataSource(url), source());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        byte[] read;
        try (InputStream in = connection.getInputStream()) {
            read = in.readAllBytes();
        }
        byte[] served = Files.readAllBytes(new File("stubs/musicserver/files/" + song.link).toPath());
        assertArrayEquals(served, read);
        waitUntil(() -> proxy.isCached(key));
        assertArrayEquals(served, Files.readAllBytes(new File(proxy.getUrlLocal(key)).toPath()));

        player.playAt(0);
        assertEquals(DataSource.toDataSource(proxy.getUrlLocal(key)), source());
    }
}
