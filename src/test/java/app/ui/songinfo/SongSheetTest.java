/*
 * Exercises the actions of a song's bottom sheet and of the player screen against the app's real
 * database: removing from a playlist or from favourites, toggling favourite, creating a playlist
 * from the picker, playing a song, and adding the current song to a playlist twice. Database
 * writes run in the background, so every step that depends on one waits with Host.waitUntil,
 * polling reads that run on Schedulers.io and block. Sheets are opened either on a
 * PlayListActivity built for a given list type or on Home's suggestion list. In both cases sheet()
 * waits until the fragment's favourite state is loaded before any tap.
 */
package app.ui.songinfo;

import static com.galromex.innovation_group.music_revolutionary.Host.shown;
import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;

import app.binding.InfoSongBindingImpl;
import app.player2.MusicPlayer;
import app.ui.play.PlayFragment;
import app.playlist.create.CreatePlayListDialogFragment;
import app.ui.playlist.select.SelectPlayListDialogFragment;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SongSheetTest {
    /**
     * JUnit makes a new instance for each test, so each test reaches the database through its own
     * Host.database() call.
     */
    private final DataBaseManager db = Host.database();

    private List<Song> songsIn(String playList) {
        // Runs the query on an io thread and blocks the test thread until the first list is
        // emitted.
        return db.getSongInPlayList(playList).subscribeOn(Schedulers.io()).blockingFirst();
    }

    private boolean favourite(int id) {
        // The favourite check takes the id as a string and blocks until its single result arrives,
        // so waitUntil can poll it each round.
        return db.checkExist(String.valueOf(id)).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Opens the list screen the app opens for this type and taps ⋮ on its first row. */
    private InfoSongFragment openSheet(String type) {
        // Binding first also resets the player singletons through freshProcess, before the screen
        // connects to PlayService.
        Host.bindPlayService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListActivity.class).putExtra("type_save", type);
        PlayListActivity screen = Robolectric.buildActivity(PlayListActivity.class, intent).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        // Waits for both a bound first row and a non-empty songs list, so the tapped row belongs
        // to loaded data.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && !screen.songs.isEmpty());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_menu).performClick();
        return sheet(screen);
    }

    private static InfoSongFragment sheet(FragmentActivity screen) {
        InfoSongFragment sheet = shown(screen, "Custom Bottom Sheet");
        // A non-null favourite value means the sheet's view model has looked the song up, so the
        // favourite row's text and icon are settled before a test taps it.
        waitUntil(() -> sheet.binding != null && sheet.viewModel.favorite.getValue() != null);
        return sheet;
    }

    /** Starts the app and taps ⋮ on the first suggested song of Home. */
    private InfoSongFragment openSheetOnHome() {
        MainActivity main = Host.startApp();
        RecyclerView list = main.findViewById(R.id.list_song_suggest);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_menu).performClick();
        return sheet(main);
    }

    /**
     * Taps the positive button of the latest dialog; the delete row asks for this confirmation
     * before anything is removed.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void removeOnAPlayListScreenTakesTheSongOut() {
        db.createPlayList(new PlayList("A"));
        // The playlist must exist before a song is put into it, so the test waits for the
        // background create to land.
        waitUntil(() -> db.getAllPlayList().blockingFirst().size() == 1);
        db.insertMusicInPlayList(new SongPlayList(4, "A", 10));
        waitUntil(() -> songsIn("A").size() == 1);
        InfoSongFragment sheet = openSheet("A");
        sheet.binding.layoutDelete.performClick();
        confirm();
        waitUntil(() -> songsIn("A").isEmpty());
        assertEquals("Đã xóa bài hát ra khỏi playlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeOnTheFavouritesScreenUnfavourites() {
        db.favoriteMusic(5, 1000);
        waitUntil(() -> favourite(5));
        // The favourites screen is opened by type MUSIC_FAVORITE, and there the delete row
        // unfavourites the song.
        InfoSongFragment sheet = openSheet("MUSIC_FAVORITE");
        sheet.binding.layoutDelete.performClick();
        confirm();
        waitUntil(() -> !favourite(5));
    }

    @Test
    public void favouriteRowTogglesTheSongWithItsIconAndText() {
        InfoSongFragment sheet = openSheetOnHome();
        int id = sheet.song.id;
        sheet.binding.layoutFavorite.performClick();
        waitUntil(() -> favourite(id));
        // The generated binding class is cast to reach the row's text and icon views; after the
        // first tap both must show the remove state.
        assertEquals("Xóa khỏi yêu thích", ((InfoSongBindingImpl) sheet.binding).tvFavoriteText.getText().toString());
        assertEquals(R.drawable.ic_remove_favorite, shadowOf(((InfoSongBindingImpl) sheet.binding).ivFavoriteIcon.getDrawable()).getCreatedFromResId());
        sheet.binding.layoutFavorite.performClick();
        waitUntil(() -> !favourite(id));
        assertEquals("Thêm vào yêu thích", ((InfoSongBindingImpl) sheet.binding).tvFavoriteText.getText().toString());
    }

    @Test
    public void pickerCreatesAPlayListAndAddsTheSongToIt() {
        InfoSongFragment sheet = openSheetOnHome();
        FragmentActivity main = sheet.requireActivity();
        int id = sheet.song.id;
        sheet.binding.layoutAddToPlaylist.performClick();
        SelectPlayListDialogFragment picker = shown(main, "Select PlayList");
        waitUntil(() -> picker.binding != null);
        picker.binding.newPlayListView.performClick();
        // The new-playlist button opens the Create dialog on top of the picker.
        CreatePlayListDialogFragment create = shown(main, "Create");
        waitUntil(() -> create.binding != null);
        create.binding.nameEditText.setText("Buổi sáng");
        create.binding.acceptView.performClick();
        // Accepting closes the first picker and shows a new one under the same tag, so the old
        // reference is stale and the rows are taken from the fragment found now.
        waitUntil(() -> !picker.isAdded() && main.getSupportFragmentManager().findFragmentByTag("Select PlayList") != null);
        RecyclerView rows = ((SelectPlayListDialogFragment) shown(main, "Select PlayList")).binding.playListView;
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The new playlist is the only one, so row 0 is "Buổi sáng".
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> songsIn("Buổi sáng").size() == 1);
        assertEquals(id, songsIn("Buổi sáng").get(0).id);
    }

    @Test
    public void playRowPlaysTheSongWithinItsList() {
        InfoSongFragment sheet = openSheetOnHome();
        sheet.binding.layoutPlay.performClick();
        // Play must start the sheet's song and give the player the sheet's whole list as its
        // playlist.
        assertEquals(sheet.song.id, MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong().id);
        assertEquals(sheet.songList.size(), MusicPlayer.PlayerHolder.INSTANCE.playlist.size());
    }

    @Test
    public void playerScreenFavouritesAndAddsTheCurrentSong() {
        db.createPlayList(new PlayList("A"));
        waitUntil(() -> db.getAllPlayList().blockingFirst().size() == 1);
        // The time is in seconds and a minute in the past, so the current song added below at a
        // later time sorts ahead of song 24.
        db.insertMusicInPlayList(new SongPlayList(24, "A", (int) (System.currentTimeMillis() / 1000) - 60));
        waitUntil(() -> songsIn("A").size() == 1);
        MainActivity main = Host.startApp();
        RecyclerView list = main.findViewById(R.id.list_song_suggest);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Tapping the row itself, not its menu button, opens the player fragment.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> main.fragmentShowing);
        PlayFragment player = (PlayFragment) main.fragment;
        Song song = MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong();
        waitUntil(() -> player.viewModel.favorite.getValue() != null);
        player.favoriteButton.performClick();
        waitUntil(() -> favourite(song.id));
        assertEquals(R.drawable.ic_as_favorite, shadowOf(player.favoriteButton.getDrawable()).getCreatedFromResId());
        // The first pass adds the current song to A; the second must be refused, as the toast wait
        // below checks.
        for (int time = 0; time < 2; time++) {
            player.addPlaylistButton.performClick();
            SelectPlayListDialogFragment picker = shown(main, "Select PlayList");
            RecyclerView rows = picker.binding.playListView;
            waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Waits for the picker to close, so the next pass finds a new picker instead of the
            // closing one.
            waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("Select PlayList") == null);
        }
        waitUntil(() -> "Bài hát đã tồn tại trong playlist!".equals(ShadowToast.getTextOfLatestToast()));
        List<Song> songs = songsIn("A"); // newest first beside a time stored in seconds
        // The refused second add must leave exactly two songs, with the current song first.
        assertEquals(List.of(song.id, 24), List.of(songs.get(0).id, songs.get(1).id));
        assertEquals(2, songs.size());
    }
}
