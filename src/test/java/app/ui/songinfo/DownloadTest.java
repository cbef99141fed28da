/*
 * Drives a song download end to end under Robolectric: songs are served from a local server, the
 * download row of a song's bottom sheet is tapped, and the downloader's callbacks run until the
 * finishing toast appears. The test then checks the saved bytes, the notification, the refused
 * second download and playback from the download list. The order matters: the server URL must be
 * stored before Host.startApp binds PlayService, the storage permissions and the downloader's
 * binder must exist before the tap, and the download list holds the song only once the file is
 * saved.
 */
package app.ui.songinfo;

import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;

import app.player2.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Waits for the list's first row to be bound, taps its menu button, then waits until the
     * bottom sheet is attached under its tag and its binding is set, so callers can click binding
     * views at once.
     */
    private static InfoSongFragment openSheet(FragmentActivity screen, RecyclerView list) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_menu).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("Custom Bottom Sheet") != null);
        InfoSongFragment sheet = (InfoSongFragment) screen.getSupportFragmentManager().findFragmentByTag("Custom Bottom Sheet");
        waitUntil(() -> sheet.binding != null);
        return sheet;
    }

    @Test
    public void downloadFetchesTheSongThenItPlaysFromTheHomeMenusDownloadList() throws Exception {
        Host.startMusicServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Host.bindFileDownloadService();
        MainActivity main = Host.startApp();
        RecyclerView home = main.findViewById(R.id.list_song_suggest);
        InfoSongFragment sheet = openSheet(main, home);
        int id = sheet.song.id;
        // The expected path is built from the song: id 12 with ASCII title "ha noi" gives
        // Nhạc/12_ha_noi.mp3 under external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "Nhạc/" + id + "_" + sheet.song.titleAscii.replace(' ', '_') + ".mp3");
        assertEquals(View.VISIBLE, sheet.binding.layoutDownload.getVisibility()); // enableDownLoad is on by default
        sheet.binding.layoutDownload.performClick();
        assertEquals("Đã thêm vào danh sách tải xuống", ShadowToast.getTextOfLatestToast());
        // FileDownloader hands its callbacks to the main thread 10 ms apart: let the clock run
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            // Only the prefix of the latest toast is matched, so any text after it does not
            // matter; waitUntil fails after ten seconds if this toast never comes.
            return ShadowToast.getTextOfLatestToast().startsWith("Đã tải xong");
        });
        // The saved file must equal the server's song<id>.mp3 byte for byte, so a partial or
        // altered download fails here.
        assertArrayEquals(Files.readAllBytes(new File("stubs/musicserver/files/song" + id + ".mp3").toPath()), Files.readAllBytes(file.toPath()));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification must use the song id as its channel id, for example
        // channel "12" for song 12.
        assertEquals(String.valueOf(id), shadowOf(notifications).getAllNotifications().get(0).getChannelId());

        // A second tap on the same, already saved song must be refused with a different toast
        // instead of starting another download.
        openSheet(main, home).binding.layoutDownload.performClick();
        assertEquals("Bài hát đã được tải xuống", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.menu_download).performClick(); // the home menu's "Tải xuống" entry
        PlayListActivity downloads = Host.next(PlayListActivity.class);
        RecyclerView rows = downloads.binding.recyclerView;
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Exactly one row is expected: the song just downloaded.
        assertEquals(1, downloads.songs.size());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row must give the player the local file's absolute path as its data source.
        assertEquals(DataSource.toDataSource(file.getAbsolutePath()),
                shadowOf(MusicPlayer.PlayerHolder.INSTANCE.mediaPlayer).getDataSource());
    }
}
