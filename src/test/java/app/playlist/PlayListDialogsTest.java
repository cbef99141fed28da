/*
 * Robolectric tests of the my-playlists screen: creating a playlist from the floating button, and
 * playing, renaming and deleting one from its info bottom sheet. Helpers read the database back
 * with blocking RxJava calls on the io scheduler, and waitUntil polls them because writes finish
 * asynchronously. openMyPlayLists seeds playlist "A" before the screen opens, openSheet opens the
 * first row's menu, and dialogs and sheets are fetched by fragment tag through Host.shown.
 */
package app.playlist;

import static com.galromex.innovation_group.music_revolutionary.Host.shown;
import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListActivity;

import app.player2.MusicPlayer;
import app.playlist.create.CreatePlayListDialogFragment;
import app.playlist.info.InfoPlayListBottomSheet;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayListDialogsTest {
    /**
     * The database the tests seed and read back.
     */
    private final DataBaseManager db = Host.database();
    private MyPlayListActivity screen;

    /**
     * Names of all playlists from the first emission of getAllPlayList, in the order it gives
     * them.
     */
    private List<String> playLists() {
        List<String> names = new ArrayList<>();
        for (PlayList playList : db.getAllPlayList().subscribeOn(Schedulers.io()).blockingFirst()) names.add(playList.name);
        return names;
    }

    /**
     * Ids of the songs in the named playlist, in the order getSongInPlayList returns them; later
     * assertions rely on that order.
     */
    private List<Integer> songsIn(String playList) {
        List<Integer> ids = new ArrayList<>();
        for (Song song : db.getSongInPlayList(playList).subscribeOn(Schedulers.io()).blockingFirst()) ids.add(song.id);
        return ids;
    }

    /** Playlist "A" holding songs 4 and 6, then the screen Home opens for "my playlists". */
    private void openMyPlayLists() {
        db.createPlayList(new PlayList("A"));
        // Each write is awaited before the next, so the songs go into a playlist that already
        // exists.
        waitUntil(() -> playLists().size() == 1);
        db.insertMusicInPlayList(new SongPlayList(4, "A", 10));
        db.insertMusicInPlayList(new SongPlayList(6, "A", 20));
        // Song 6 is inserted second, yet the play and rename tests expect it first in the
        // playlist.
        waitUntil(() -> songsIn("A").size() == 2);
        open();
    }

    /**
     * Binds the play service, then builds the activity and takes it through create, start and
     * resume with setup.
     */
    private void open() {
        Host.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPlayListActivity.class);
        screen = Robolectric.buildActivity(MyPlayListActivity.class, intent).setup().get();
    }

    private InfoPlayListBottomSheet openSheet() {
        RecyclerView list = screen.binding.recyclerView;
        // The first row must be laid out before its menu icon can be clicked.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_play_list_menu).performClick();
        InfoPlayListBottomSheet sheet = shown(screen, "InfoPlayList");
        // The sheet loads its songs asynchronously; waiting for both keeps later actions from
        // running on an empty list.
        waitUntil(() -> sheet.songs.size() == 2);
        return sheet;
    }

    private CreatePlayListDialogFragment plus() {
        screen.binding.fab.performClick();
        CreatePlayListDialogFragment dialog = shown(screen, "Create");
        // The dialog's binding stays null until its view is built, so callers can use it only
        // after this wait.
        waitUntil(() -> dialog.binding != null);
        return dialog;
    }

    @Test
    public void plusButtonCreatesANewNameOnly() {
        open();
        CreatePlayListDialogFragment dialog = plus();
        // An empty name only shows a toast and leaves the dialog open.
        dialog.binding.acceptView.performClick();
        assertEquals("Bạn hãy nhập tên cho playlist", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        dialog.binding.nameEditText.setText("Buổi sáng");
        dialog.binding.acceptView.performClick();
        waitUntil(() -> screen.adapter.getItemCount() == 1);
        assertEquals(List.of("Buổi sáng"), playLists());

        // The same name again shows the already-exists toast and adds no second playlist.
        dialog = plus();
        dialog.binding.nameEditText.setText("Buổi sáng");
        dialog.binding.acceptView.performClick();
        waitUntil(() -> "PlayList đã tồn tại!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, playLists().size());

        CreatePlayListDialogFragment cancelled = plus();
        int[] at = new int[2];
        // Touches down and up two pixels inside the dialog's content, sent through the decor view;
        // the dialog must stay open, and only the cancel button closes it.
        cancelled.binding.getRoot().getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a blank spot inside the dialog
            cancelled.getDialog().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 2, at[1] + 2, 0));
        }
        // Runs pending main-thread work, so any dismissal the touch caused would already have
        // happened before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isAdded());
        cancelled.binding.cancelView.performClick();
        waitUntil(() -> !cancelled.isAdded());
        assertEquals(1, playLists().size());
    }

    @Test
    public void sheetPlaysThePlayList() {
        openMyPlayLists();
        // Play queues both songs of the playlist and starts with song 6, its first entry.
        openSheet().binding.layoutPlay.performClick();
        assertEquals(6, MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong().id);
        assertEquals(2, MusicPlayer.PlayerHolder.INSTANCE.playlist.size());
    }

    @Test
    public void sheetRenamesThePlayListAndItsSongsFollow() {
        openMyPlayLists();
        openSheet().binding.layoutEdit.performClick();
        // Edit reuses the create dialog under the Edit tag, filled with the current name.
        CreatePlayListDialogFragment dialog = shown(screen, "Edit");
        waitUntil(() -> dialog.binding != null);
        assertEquals("A", dialog.binding.nameEditText.getText().toString());
        dialog.binding.nameEditText.setText("B");
        dialog.binding.acceptView.performClick();
        // Waits until both the database and the screen's list show the new name, then checks that
        // the songs moved to "B" in the same order.
        waitUntil(() -> playLists().equals(List.of("B")) && screen.playLists.get(0).name.equals("B"));
        assertEquals(List.of(6, 4), songsIn("B"));
    }

    @Test
    public void sheetDeletesThePlayListWithItsSongs() {
        openMyPlayLists();
        openSheet().binding.layoutDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting removes the playlist, empties the screen's list and leaves no songs under the
        // old name.
        waitUntil(() -> playLists().isEmpty() && screen.adapter.getItemCount() == 0);
        assertTrue(songsIn("A").isEmpty());
    }
}
