/*
 * Robolectric tests of how the splash screen responds to remote configuration values set through
 * Host.remoteValues before each launch. They cover a system-error flag, an update dialog, how
 * often the splash ad path runs, how list plays count toward ads, and flags that hide ad slots,
 * categories and downloads. The play service is bound before each test, and the remote values are
 * cleared with null after it. launch builds and starts a splash, idles the main looper and returns
 * the activity it started, or null while the splash waits on a dialog or an ad. dialog checks the
 * latest dialog's message and hands it back for a button press.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.splash;

import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.utils.Preferences;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import app.player2.MusicPlayer;
import app.ui.home.SongAdapter;
import app.ui.songinfo.InfoSongFragment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every call to launch sets this field, so after two launches it holds the second splash.
     */
    private SplashActivity splash;

    @Before
    public void bindService() {
        Host.bindPlayService();
    }

    @After
    public void clearRemoteValues() throws IOException {
        Host.remoteValues(null);
    }

    /** Launches the splash and returns the activity it starts once the main looper is idle, if any. */
    private Intent launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // what was started since the last one.
        return shadowOf(app).getNextStartedActivity();
    }

    private AlertDialog dialog(int message) {
        // The latest dialog must be an appcompat AlertDialog, or the cast fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void errorSystemStoresAdCountsAndShowsErrorDialogThatClosesTheApp() throws IOException {
        Host.remoteValues("{\"errorSystem\":true,\"versionCode\":99,\"amountAd\":5,\"amountAdSplash\":4}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The ad counts are stored even though errorSystem then stops the app.
        SharedPreferences prefs = app.getSharedPreferences("news_pref", 0);
        assertEquals(5, prefs.getInt("amountAd", 0));
        assertEquals(4, prefs.getInt("amountAdSplash", 0));
        dialog(R.string.content_error_sys_notification).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's button finishes the splash without opening any screen.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void olderVersionShowsUpdateDialog_cancelGoesOn_downloadOpensStorePageAndCloses() throws IOException {
        Host.remoteValues("{\"versionCode\":2}");
        // The update dialog holds the splash, so nothing starts yet.
        assertNull(launch());
        // Backing out cancels the dialog, and the app goes on to the main screen.
        dialog(R.string.content_update_notification).onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertNull(launch());
        dialog(R.string.content_update_notification).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The download button sends an ACTION_VIEW for this package's store page and finishes the
        // second splash.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdPathComesEveryAmountAdSplashLaunches() throws IOException {
        Host.remoteValues("{\"enableShowAd\":true,\"amountAdSplash\":2}");
        // With amountAdSplash 2, the first two launches go straight to MainActivity and raise the
        // stored count to 1 and then 2.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(2, Preferences.getCountShowAdSplash());
        // The third launch meets a count of 2, starts nothing at once and resets the count to 0.
        // The main screen comes only after 3.5 s of main-looper time.
        assertNull(launch());
        assertEquals(0, Preferences.getCountShowAdSplash());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listPlaysArePacedByAmountAdAndAlwaysPlay_adSlotsStayHidden_remoteFlagsReachScreens() throws IOException {
        Host.remoteValues("{\"enableShowAd\":true,\"amountAd\":2,\"enableDownLoad\":false,\"enableCategory\":false}");
        musicserver.MusicServer server = Host.startMusicServer();
        MainActivity main = Host.follow(SplashActivity.class, MainActivity.class);
        // enableCategory false reaches the main view model as categoryEnabled false.
        assertFalse(((MainViewModel) main.viewModel).categoryEnabled.getValue());
        RecyclerView suggestions = main.findViewById(R.id.list_song_suggest);
        waitUntil(() -> suggestions.getChildCount() > 3);
        SharedPreferences prefs = app.getSharedPreferences("news_pref", 0);
        // Rows 1 to 3 are played in turn. With amountAd 2 the stored countPlayAd runs 1, 2, 0
        // (play % 3), yet every tap still makes the tapped song current.
        for (int play = 1; play <= 3; play++) {
            RecyclerView.ViewHolder row = suggestions.findViewHolderForAdapterPosition(play);
            row.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(play % 3, prefs.getInt("countPlayAd", -1));
            assertEquals(((SongAdapter) suggestions.getAdapter()).items.get(play), MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong());
        }
        // The ad slots can appear later, so the test waits for them before checking they stay
        // GONE.
        waitUntil(() -> main.findViewById(R.id.adViewLeft) != null);
        assertEquals(View.GONE, main.findViewById(R.id.adViewLeft).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adViewRight).getVisibility());

        ((SongAdapter.SongViewHolder) suggestions.findViewHolderForAdapterPosition(3)).binding.btnMenu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InfoSongFragment sheet = (InfoSongFragment) main.getSupportFragmentManager().findFragmentByTag("Custom Bottom Sheet");
        assertEquals(View.GONE, sheet.binding.layoutDownload.getVisibility());
        server.stop();
    }
}
