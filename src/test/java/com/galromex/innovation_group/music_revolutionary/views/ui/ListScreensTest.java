/*
 * Robolectric tests that reach the app's song-list screens the way a user does. They seed the
 * database from Host, start the app, and tap a menu item, a strip cell or the search box. They
 * then take the started activity with next and wait until its songs list holds the expected ids in
 * order. Database writes are awaited before the app starts, so the first screen already reads
 * them. Paging checks scroll a RecyclerView to its last row, then compare the view model's offset,
 * the songs list and the adapter count. Several tests expect songs with ids 1 to 20 that they
 * never insert.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui;

import static com.galromex.innovation_group.music_revolutionary.Host.next;
import static com.galromex.innovation_group.music_revolutionary.Host.ids;
import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;
import com.galromex.innovation_group.music_revolutionary.utils.FileUtils;
import com.galromex.innovation_group.music_revolutionary.utils.Preferences;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.CategoryActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchActivity;
import com.galromex.innovation_group.music_revolutionary.views.widget.SearchView;

import app.binding.SearchBinding;
import app.binding.SongListBinding;
import app.player2.MusicPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import musicserver.MusicServer;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * JUnit builds a new instance for each test method, so this handle is fetched again for every
     * test. The screens show what is written through it, so it is the database the app reads.
     */
    private final DataBaseManager db = Host.database();

    /**
     * Jumps to the top and then to the last adapter position, running the main looper after each
     * jump so the queued layout work is done before the caller checks anything. Starting from the
     * top makes the second call a real move even when the list already sits at its end. The
     * adapter must be set, or getAdapter() gives null and the call fails.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Puts the text into the widget's editText and fires the search IME action on it directly.
     * That hands the action to whatever editor-action listener the widget registered, so no
     * keyboard or key event is needed.
     */
    private static void search(SearchView view, String text) {
        view.editText.setText(text);
        view.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void homeMenuAndCategoryStripOpenTheirLists() {
        // The second argument orders the history: song 9 at 200 is expected ahead of song 3 at
        // 100.
        db.insertMusicAsPlay(3, 100);
        db.insertMusicAsPlay(9, 200);
        // Likewise in favourites, 7 at 2000 comes ahead of 5 at 1000.
        db.favoriteMusic(5, 1000);
        db.favoriteMusic(7, 2000);
        // Both favourites must be stored before the app starts so that the screens opened below
        // read them.
        waitUntil(() -> db.getSongFavorite(0).blockingFirst().size() == 2);
        MainActivity main = Host.startApp();
        androidx.fragment.app.Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Detach and attach rebuild the home fragment's view, so the clicks below go to freshly
        // bound views; the null check on the next started activity then shows a tap still starts
        // only one screen.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow(); // a new view, same fragment
        main.findViewById(R.id.menu_recent).performClick();
        PlayListActivity history = next(PlayListActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // one tap, one screen
        waitUntil(() -> ids(history.songs).equals(List.of(9, 3)));
        assertEquals("Nghe gần đây", ((SongListBinding) history.binding).title.getText().toString());
        main.findViewById(R.id.menu_favorite).performClick();
        PlayListActivity favourites = next(PlayListActivity.class);
        waitUntil(() -> ids(favourites.songs).equals(List.of(7, 5)));
        main.findViewById(R.id.menu_playlist).performClick();
        next(MyPlayListActivity.class);
        RecyclerView strip = main.findViewById(R.id.list_category);
        // The second cell of the home category strip opens a category whose newest songs are 20,
        // 19 and 18.
        strip.getChildAt(1).performClick();
        CategoryActivity category = next(CategoryActivity.class);
        waitUntil(() -> ids(category.songs).equals(List.of(20, 19, 18)));
        assertEquals("Trữ Tình", category.binding.titleText.getText().toString());
    }

    @Test
    public void categoryPagesNewestFirstToTheEndKeepingEveryRow() {
        MainActivity main = Host.startApp();
        ((ViewGroup) main.findViewById(R.id.header_suggest)).getChildAt(1).performClick();
        CategoryActivity screen = next(CategoryActivity.class);
        assertEquals("Nhạc Trẻ", screen.binding.titleText.getText().toString());
        waitUntil(() -> screen.songs.size() == 16); // the header slot and the first 15 songs
        // ids skips the header slot, so its first entry is the newest song, 17.
        assertEquals(17, (int) ids(screen.songs).get(0));
        // The first load-more returns just 2 and 1, yet the offset moves by a full page from 15 to
        // 30.
        scrollToEnd(screen.binding.songList);
        waitUntil(() -> screen.viewModel.offset == 30);
        // the short last page (2, 1) removes only the loading row: song 3 stays
        assertEquals(List.of(17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1), ids(screen.songs));
        // 18 is the header slot plus 17 songs, with no loading row left at the end.
        assertEquals(18, screen.songs.size());
        // A scroll past the short last page must neither add songs nor put back a loading row.
        scrollToEnd(screen.binding.songList);
        assertEquals(18, screen.songAdapter.getItemCount());
    }

    @Test
    public void categoryHeaderFadesAndShufflePlaysASongOfTheList() throws Exception {
        // Playing a song needs the local music server, which is stopped at the end.
        MusicServer server = Host.startMusicServer();
        MainActivity main = Host.startApp();
        ((RecyclerView) main.findViewById(R.id.list_category)).getChildAt(1).performClick();
        CategoryActivity screen = next(CategoryActivity.class);
        waitUntil(() -> screen.songs.size() == 4);
        assertEquals(1f, screen.binding.titleText.getAlpha(), 0.01f);
        // Collapsing without animation and then idling the looper lets the fade react at once: the
        // title was opaque, and now the cover must be at alpha 0.
        screen.binding.appBar.setExpanded(false, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0f, screen.binding.coverImage.getAlpha(), 0.01f);
        // The container tap is the shuffle control named by the test. It must set the stored play
        // mode to 1 and start one of the list's three songs.
        screen.binding.relativeContainer.performClick();
        waitUntil(() -> MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong() != null);
        assertEquals(1, Preferences.getPlayMode());
        assertTrue(List.of(18, 19, 20).contains(MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong().id));
        assertTrue(screen.fragmentShowing);
        waitUntil(() -> !db.getSongInHistory(0).blockingFirst().isEmpty()); // playing wrote history
        // Half a second of wall-clock time gives a repeated page request room to arrive. ids
        // ignores the header slot, so a count of 3 means the list still holds only the first page.
        long played = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() > played + 500);
        assertEquals(3, ids(screen.songs).size()); // and the page did not come again
        server.stop();
    }

    @Test
    public void searchFromHomeFoldsTheQueryAndANewSearchPagesAgain() {
        MainActivity main = Host.startApp();
        search(main.findViewById(R.id.search_view), "Mùa");
        SearchActivity screen = next(SearchActivity.class);
        // The search screen opened from home lists the matches in the order 18, 15, 13, 6, 2.
        waitUntil(() -> ids(screen.songs).equals(List.of(18, 15, 13, 6, 2)));
        search(screen.binding.searchView, "n"); // 23 titles hold an n
        // The first page holds 15 of the 23 matches.
        waitUntil(() -> screen.songs.size() == 15);
        scrollToEnd(screen.binding.recyclerView);
        // One load-more brings the remaining 8 (15 + 8 = 23), and the adapter records that the end
        // was reached.
        waitUntil(() -> screen.songs.size() == 23);
        assertTrue(screen.adapter.endReached);
        search(screen.binding.searchView, "a"); // load-more works again for a new query
        // The two pages for n moved the offset beyond 15. Reading exactly 15 here shows that
        // paging restarted from zero for the new query.
        waitUntil(() -> screen.viewModel.offset == 15);
        scrollToEnd(screen.binding.recyclerView);
        // 15 from the first page plus 5 more make the 20 matches, so endReached from the last
        // query no longer blocks load-more.
        waitUntil(() -> screen.songs.size() == 20); // 20 titles hold an a
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyViewThatTakesTheTap() {
        MainActivity main = Host.startApp();
        search(main.findViewById(R.id.search_view), "không có bài này");
        SearchActivity screen = next(SearchActivity.class);
        View empty = ((SearchBinding) screen.binding).emptyInclude.getRoot();
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(screen.songs.isEmpty());

        search(screen.binding.searchView, "n");
        // Results for n hide the empty view again.
        waitUntil(() -> screen.songs.size() == 15 && empty.getVisibility() == View.GONE);
        search(screen.binding.searchView, "không có bài này");
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.adapter.getItemCount()); // the earlier results go
        // The tap goes through the window's decor view at the centre of the empty view. The point
        // is its position in the window plus half its width and height, so the touch follows the
        // normal dispatch path instead of calling a click on one view.
        int[] at = new int[2];
        empty.getLocationInWindow(at);
        View window = screen.getWindow().getDecorView();
        // A down and then an up at the same point make a tap; both events carry time 0.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + empty.getWidth() / 2f, at[1] + empty.getHeight() / 2f, 0));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong()); // a tap on it plays nothing
    }

    @Test
    public void playlistsListNewestFirstWithCountsAndOpenTheirSongs() {
        // B is made 1000 ms newer than A, so B must head the list.
        PlayList a = new PlayList("A"), b = new PlayList("B");
        b.timeCreate = a.timeCreate + 1000;
        db.createPlayList(a);
        db.createPlayList(b);
        waitUntil(() -> db.getAllPlayList().blockingFirst().size() == 2);
        // The third argument orders songs inside a playlist: 6 at 20 comes before 4 at 10, and A's
        // cover ends in cover6.png.
        db.insertMusicInPlayList(new SongPlayList(4, "A", 10));
        db.insertMusicInPlayList(new SongPlayList(6, "A", 20));
        waitUntil(() -> db.getSongInPlayList("A").blockingFirst().size() == 2);
        MainActivity main = Host.startApp();
        main.findViewById(R.id.menu_playlist).performClick();
        MyPlayListActivity screen = next(MyPlayListActivity.class);
        waitUntil(() -> screen.playLists.size() == 2);
        assertEquals("B", screen.playLists.get(0).name);
        assertEquals(2, screen.playLists.get(1).count);
        assertTrue(screen.playLists.get(1).cover.endsWith("cover6.png"));
        RecyclerView list = screen.binding.recyclerView;
        // Row 1 is playlist A, whose count text reads 2 bài hát for its two songs.
        assertEquals("2 bài hát", ((TextView) list.getChildAt(1).findViewById(R.id.tv_play_list_count)).getText().toString());
        list.getChildAt(1).performClick();
        PlayListActivity songs = next(PlayListActivity.class);
        waitUntil(() -> ids(songs.songs).equals(List.of(6, 4)));
    }

    @Test
    public void downloadedSongsListTheFilesNewestFirst() throws Exception {
        // The downloads screen is expected to list files from a folder named after the app in
        // external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        folder.mkdirs();
        List<Song> page = db.getSong(2, 0).blockingFirst(); // 20, 19, 18
        for (int i = 0; i < 3; i++) {
            File file = new File(folder, FileUtils.getNameFileMusic(page.get(i)) + ".mp3");
            file.createNewFile();
            // The times are 1,000,000 for song 20, 2,000,000 for 19 and 3,000,000 for 18, so
            // newest first gives 18, 19, 20.
            file.setLastModified(1000000L * (i + 1)); // 18 is the newest
        }
        Host.bindPlayService();
        // The screen is built straight from an intent whose type_save extra selects the
        // local-files list, not through startApp, so the play service is bound first by hand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListActivity.class).putExtra("type_save", "MUSIC_IN_LOCAL");
        PlayListActivity screen = Robolectric.buildActivity(PlayListActivity.class, intent).setup().get();
        waitUntil(() -> ids(screen.songs).equals(List.of(18, 19, 20)));
    }
}
