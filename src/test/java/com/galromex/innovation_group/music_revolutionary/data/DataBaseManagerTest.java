/*
 * Checks DataBaseManager's queries against the app's seeded song data, and its writes for
 * favourites, history and playlists. Reads use blockingFirst on the returned streams. Writes run
 * in the background, so each test polls with Host.waitUntil until a write shows before asserting
 * on it. Orders are compared through Host.ids, which drops null entries from a page.
 */
package com.galromex.innovation_group.music_revolutionary.data;

import static com.galromex.innovation_group.music_revolutionary.Host.ids;
import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseManagerTest {
    private DataBaseManager db;

    @Before
    public void setUp() {
        // The manager is fetched before each test, since Robolectric gives each test a fresh
        // application and component.
        db = Host.database();
    }

    private int playLists() {
        return db.getAllPlayList().blockingFirst().size();
    }

    @Test
    public void categoryPagesBy15NewestFirst() {
        // Offset 0 of category 1 gives a full page of 15, newest first, starting at id 17.
        List<Song> first = db.getSong(1, 0).blockingFirst();
        assertEquals(15, first.size());
        assertEquals(17, first.get(0).id);
        // Offset 15 gives the rest of the category: 2 and then 1.
        assertEquals(List.of(2, 1), ids(db.getSong(1, 15).blockingFirst()));
    }

    @Test
    public void searchMatchesAsciiTitle() {
        // The caller supplies the % wildcards; every match must contain the unaccented text, and a
        // phrase with no match gives an empty list.
        List<Song> found = db.getSongSearch("%ha noi%", 0).blockingFirst();
        assertFalse(found.isEmpty());
        for (Song song : found) assertTrue(song.titleAscii.contains("ha noi"));
        assertTrue(db.getSongSearch("%khong co bai nay%", 0).blockingFirst().isEmpty());
    }

    @Test
    public void suggestionsStayInTheCategoryUpToTheLimit() {
        List<Song> songs = db.getSongSuggest(1, 10).blockingFirst();
        assertEquals(10, songs.size());
        for (Song song : songs) assertEquals(1, song.catId);
        // Category 2 has only three songs, so the limit of 10 returns three.
        assertEquals(3, db.getSongSuggest(2, 10).blockingFirst().size());
    }

    @Test
    public void favouritesToggleAndListNewestFirst() {
        // The second argument is the time: 7 at 2000 is newer than 5 at 1000, so 7 lists first.
        db.favoriteMusic(5, 1000);
        db.favoriteMusic(7, 2000);
        waitUntil(() -> db.getSongFavorite(0).blockingFirst().size() == 2);
        assertEquals(List.of(7, 5), ids(db.getSongFavorite(0).blockingFirst()));
        assertTrue(db.checkExist("5").subscribeOn(Schedulers.io()).blockingGet());
        db.unFavoriteMusic(5);
        // unFavoriteMusic runs in the background too, so the check is polled until it turns false.
        waitUntil(() -> !db.checkExist("5").subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(List.of(7), ids(db.getSongFavorite(0).blockingFirst()));
    }

    @Test
    public void playedSongsEnterHistoryNewestFirst() {
        db.insertMusicAsPlay(3, 100);
        db.insertMusicAsPlay(9, 200);
        waitUntil(() -> db.getSongInHistory(0).blockingFirst().size() == 2);
        // The same newest-first rule applies: 9 at 200 comes before 3 at 100.
        assertEquals(List.of(9, 3), ids(db.getSongInHistory(0).blockingFirst()));
    }

    @Test
    public void playListCreateRefusesADuplicateName() {
        db.createPlayList(new PlayList("Buổi sáng"));
        waitUntil(() -> playLists() == 1);
        db.createPlayList(new PlayList("Buổi sáng"));
        // The refusal shows a toast, which is polled because the check runs in the background; the
        // count must still be 1.
        waitUntil(() -> "PlayList đã tồn tại!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, playLists());
    }

    @Test
    public void playListSongsAddRemoveRenameAndDelete() {
        db.createPlayList(new PlayList("A"));
        waitUntil(() -> playLists() == 1);
        db.insertMusicInPlayList(new SongPlayList(4, "A", 10));
        db.insertMusicInPlayList(new SongPlayList(6, "A", 20));
        waitUntil(() -> db.getSongInPlayList("A").blockingFirst().size() == 2);
        // Song 6 at time 20 is newer than song 4 at 10.
        assertEquals(List.of(6, 4), ids(db.getSongInPlayList("A").blockingFirst()));

        // Adding song 4 again with a later time is refused rather than updated, so the count stays
        // 2.
        db.insertMusicInPlayList(new SongPlayList(4, "A", 30));
        waitUntil(() -> "Bài hát đã tồn tại trong playlist!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, db.getSongInPlayList("A").blockingFirst().size());

        db.deleteSongInPlayList(6, "A");
        waitUntil(() -> db.getSongInPlayList("A").blockingFirst().size() == 1);

        db.editPlayList("B", "A"); // the rename dialog passes the new name first
        waitUntil(() -> db.getAllPlayList().blockingFirst().get(0).name.equals("B"));
        // The song follows the playlist to its new name.
        assertEquals(List.of(4), ids(db.getSongInPlayList("B").blockingFirst()));

        db.deletePlayList(new PlayList("B"));
        waitUntil(() -> playLists() == 0);
        // Deleting the playlist also leaves no songs under its name.
        assertTrue(db.getSongInPlayList("B").blockingFirst().isEmpty());
    }
}
