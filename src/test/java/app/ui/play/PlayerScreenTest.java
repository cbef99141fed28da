/*
 * Robolectric tests of the player page, the mini play bar and the sleep timer, driven as a user
 * would drive them and checked against the shared MusicPlayer singleton. Most tests start the stub
 * music server and the app, tap a home suggestion row and wait for playback; tearDown stops the
 * server. Controls are found by content description and must match exactly one view, so the
 * Vietnamese labels here have to follow the layouts. Time-based behaviour is driven by advancing
 * the clock of Robolectric's main looper.
 */
package app.ui.play;

import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.Preferences;
import com.galromex.innovation_group.music_revolutionary.utils.TimeUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.CategoryActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.binding.PlayControlBinding;
import app.binding.PlayPageBinding;
import app.lifecycle.LifecycleHelper;
import app.player2.MusicPlayer;
import app.ui.base.binding.BaseActivity;
import app.ui.home.HomeFragment;
import musicserver.MusicServer;
import ui.alarm.AlarmTimerDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private MusicServer server;
    /**
     * Always the process-wide player singleton, so state from earlier steps of a test carries
     * over.
     */
    private final MusicPlayer player() {
        return MusicPlayer.PlayerHolder.INSTANCE;
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Starts the app, taps a row of the home suggestions and waits for the song to play. */
    private MainActivity playFromHome(int row) throws Exception {
        server = Host.startMusicServer();
        MainActivity main = Host.startApp();
        RecyclerView list = main.findViewById(R.id.list_song_suggest);
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        waitUntil(player()::isPlaying);
        return main;
    }

    /**
     * Finds views by content description with findViewsWithText and fails, with the label as
     * message, unless exactly one matches.
     */
    static View button(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(description, 1, found.size());
        return found.get(0);
    }

    private void tapAndPlay(View root, String description) {
        button(root, description).performClick();
        waitUntil(player()::isPlaying);
    }

    @Test
    public void controlsActAsTheirIconsSayAndPlayModeCycles() throws Exception {
        // Starting at row 2 leaves songs on both sides for next and previous.
        MainActivity main = playFromHome(2);
        View page = main.fragment.getView();
        List<Song> queue = player().playlist;
        tapAndPlay(page, "Bài tiếp");
        assertEquals(queue.get(3), player().getCurrentSong());
        tapAndPlay(page, "Bài trước");
        assertEquals(queue.get(2), player().getCurrentSong());
        // The toggle's selected state follows playback: unselected while paused, selected once
        // playing again.
        View toggle = button(page, "Phát / Tạm dừng");
        toggle.performClick();
        assertTrue(player().isPaused());
        assertFalse(toggle.isSelected());
        tapAndPlay(page, "Phát / Tạm dừng");
        assertTrue(toggle.isSelected());

        ImageView mode = (ImageView) button(page, "Chế độ phát");
        // Each tap moves the mode to level % 3: 1 shuffle, 2 repeat-one, then 0 loop, with the
        // matching toast, stored preference and drawable level.
        int[] toasts = {R.string.mode_shuffle, R.string.mode_one, R.string.mode_loop};
        for (int level = 1; level <= 3; level++) {
            mode.performClick();
            assertEquals(main.getString(toasts[level - 1]), ShadowToast.getTextOfLatestToast());
            assertEquals(level % 3, Preferences.getPlayMode());
            assertEquals(level % 3, mode.getDrawable().getLevel());
            // In repeat-one mode, next replays the current song at index 2 instead of moving on.
            if (level == 2) {
                tapAndPlay(page, "Bài tiếp");
                assertEquals(queue.get(2), player().getCurrentSong());
            }
        }
        // The loop ends in mode 0, so a completed track moves on to the song at index 3.
        shadowOf(player().mediaPlayer).invokeCompletionListener();
        waitUntil(player()::isPlaying);
        assertEquals(queue.get(3), player().getCurrentSong());
    }

    @Test
    public void screenShowsTimesAndTheSeekBarMovesThePlayer() throws Exception {
        MainActivity main = playFromHome(0);
        PlayFragment fragment = (PlayFragment) main.fragment;
        PlayControlBinding controls = ((PlayPageBinding) fragment.binding).includedController;
        Song song = player().getCurrentSong();
        assertEquals(song.title, ((PlayPageBinding) fragment.binding).titleText.getText().toString());
        // Total time is the song's playTime, turned into a long by getLongTime and formatted as
        // mm:ss.
        assertEquals(TimeUtils.formatTime("mm:ss", TimeUtils.getLongTime(song.playTime)), controls.totalTimeText.getText().toString());

        // Advancing the looper 2.5 s lets the progress updates run; the bar must reach at least
        // 2000 ms and the clock must read 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(controls.progressSeekBar.getProgress() >= 2000);
        assertEquals("00:02", controls.currentTimeText.getText().toString());

        SeekBar seekBar = controls.progressSeekBar;
        // Seeks the way a drag does: start tracking, set 61000 ms, stop tracking; the player then
        // sits at 61000 ms and shows 01:01.
        fragment.onStartTrackingTouch(seekBar);
        seekBar.setProgress(61000);
        fragment.onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(61000, player().getCurrentPosition());
        assertEquals("01:01", controls.currentTimeText.getText().toString());

        // Android's player reports the buffered share; Robolectric's has no call for it.
        MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(player().mediaPlayer, "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(player().mediaPlayer, 40);
        // The buffered percentage scales the seek bar's max: at 40, secondary progress is max * 40
        // / 100.
        assertEquals(seekBar.getMax() * 40 / 100, seekBar.getSecondaryProgress());
    }

    @Test
    public void queueRowPlaysAndCloseOrBackHidesTheScreen() throws Exception {
        MainActivity main = playFromHome(0);
        PlayFragment fragment = (PlayFragment) main.fragment;
        // lrcList lists the queue, so tapping row 3 must play queue entry 3.
        waitUntil(() -> fragment.lrcList.findViewHolderForAdapterPosition(3) != null);
        fragment.lrcList.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitUntil(player()::isPlaying);
        assertEquals(player().playlist.get(3), player().getCurrentSong());

        // Both the close button and the back key hide the page, and tapping the mini bar shows it
        // again.
        button(fragment.getView(), "Đóng").performClick();
        waitUntil(() -> !main.fragmentShowing && fragment.isHidden());
        main.lifecycleHelper.performClick();
        assertTrue(main.fragmentShowing && !fragment.isHidden());
        main.onBackPressed();
        waitUntil(() -> !main.fragmentShowing && fragment.isHidden());
    }

    @Test
    public void miniBarShowsTheSongOnEachScreenAndItsButtonsAct() throws Exception {
        MainActivity main = playFromHome(1);
        List<Song> queue = player().playlist;
        LifecycleHelper bar = main.lifecycleHelper;
        assertEquals(queue.get(1).title, bar.binding.titleText.getText().toString());
        // Three seconds of looper time must move the mini bar's progress to at least 2900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(bar.binding.progressBar.getProgress() >= 2900);
        tapAndPlay(bar, "Bài tiếp");
        assertEquals(queue.get(2).title, bar.binding.titleText.getText().toString());
        tapAndPlay(bar, "Bài trước");
        assertEquals(queue.get(1), player().getCurrentSong());
        button(bar, "Phát / Tạm dừng").performClick();
        assertTrue(player().isPaused());

        // Launches the category, search and playlist screens; each queued activity intent is then
        // built and must show the same title in its own mini bar.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        CategoryActivity.launch(main, new CategoryMusic(2, "", "Bolero"));
        home.onSearch("ha noi");
        PlayListActivity.launch(main, "MUSIC_AS_PLAY");
        for (int i = 0; i < 3; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            BaseActivity<?, ?> screen = (BaseActivity<?, ?>) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Waits until the screen's bar exists and is attached to its window before reading its
            // title.
            waitUntil(() -> screen.lifecycleHelper != null && screen.lifecycleHelper.isAttachedToWindow());
            assertEquals(queue.get(1).title, screen.lifecycleHelper.binding.titleText.getText().toString());
        }
    }

    @Test
    public void playerOpenedWithNothingPlayingTakesAFavouriteTap() {
        // Starts the app without the stub server, so nothing plays when the mini bar opens the
        // page.
        MainActivity main = Host.startApp();
        main.lifecycleHelper.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PlayFragment fragment = (PlayFragment) main.fragment;
        fragment.getView().findViewById(R.id.btn_add_favorite).performClick();
        assertTrue(fragment.viewModel.favorite.getValue());
    }

    /**
     * Returns the first view showing this text; unlike button it checks no count, and it throws
     * when nothing matches.
     */
    private static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Compares the shown drawable's constant state with that of a fresh load of the icon resource.
     */
    private static boolean showsIcon(ImageView view, int icon) {
        return view.getDrawable().getConstantState().equals(view.getContext().getDrawable(icon).getConstantState());
    }

    @Test
    public void sleepTimerCountsDownCancelsAndStopsPlaybackAtZero() throws Exception {
        MainActivity main = playFromHome(0);
        ImageView alarm = (ImageView) button(main.fragment.getView(), "Hẹn giờ tắt nhạc");
        alarm.performClick();
        // Runs the pending fragment transaction, so the dialog can be found by its Alarm tag.
        shadowOf(Looper.getMainLooper()).idle();
        AlarmTimerDialog dialog = (AlarmTimerDialog) main.getSupportFragmentManager().findFragmentByTag("Alarm");
        View root = dialog.binding.getRoot();
        root.findViewById(R.id.radio_15).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Picking 15 minutes and letting one minute pass must leave 13 or 14 minutes with seconds
        // in the summary, the switch on and the active icon shown.
        assertTrue(dialog.binding.tvSummary.getText().toString().matches("1[34]:[0-5]\\d'"));
        assertTrue(dialog.binding.switchEnabled.isChecked());
        assertTrue(showsIcon(alarm, R.drawable.ic_alarm_active));

        // The switch is pressed and clicked to turn the timer off; after 15 more minutes music
        // still plays and the icon is idle again.
        dialog.binding.switchEnabled.setPressed(true);
        dialog.binding.switchEnabled.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertTrue(player().isPlaying());
        assertTrue(showsIcon(alarm, R.drawable.ic_alarm));

        // A custom two-minute timer is set and started, and when it runs out the player must be
        // neither playing, paused nor preparing.
        text(root, "Tùy chỉnh").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.edtMinutes.setText("2");
        text(root, "BẮT ĐẦU").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsIcon(alarm, R.drawable.ic_alarm_active));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(player().isPlaying() || player().isPaused() || player().isPreparing());
        assertTrue(showsIcon(alarm, R.drawable.ic_alarm));
    }
}
