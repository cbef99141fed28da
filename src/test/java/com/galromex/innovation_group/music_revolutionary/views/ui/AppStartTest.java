/*
 * Starts the whole app from the launcher and checks Home's seeded content and the two-step back
 * exit. Home fills its lists in the background, so the test waits for the suggestions and the
 * banner before counting: 4 categories, 10 suggestions, 3 banner items and a header naming the
 * suggested category.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui;

import static com.galromex.innovation_group.music_revolutionary.Host.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.Host;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherLeadsToMainScreenWithHomeLists() {
        MainActivity main = Host.startApp();
        RecyclerView categories = main.findViewById(R.id.list_category);
        RecyclerView suggestions = main.findViewById(R.id.list_song_suggest);
        waitUntil(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0);
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(10, suggestions.getAdapter().getItemCount());
        Banner banner = main.findViewById(R.id.banner);
        waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() > 0);
        assertEquals(3, banner.getRealCount());
        TextView header = (TextView) ((ViewGroup) main.findViewById(R.id.header_suggest)).getChildAt(0);
        assertEquals("Gợi ý: Nhạc Trẻ", header.getText().toString());
        // A non-null playService shows that MainActivity connected to the binder registered by
        // Host.bindPlayService.
        assertTrue(main.playService != null);
    }

    @Test
    public void backTwiceLeavesTheMainScreen() {
        MainActivity main = Host.startApp();
        // The first back press only shows a toast and keeps the activity; the second, right after
        // it, finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("Nhấn back lần nữa để thoát ứng dụng", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
