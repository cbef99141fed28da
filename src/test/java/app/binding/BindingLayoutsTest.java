/*
 * Checks, under Robolectric, that each listed layout resource inflates through data binding into
 * exactly the expected binding class, and that its pending bindings then run without throwing. One
 * table of layout and class pairs drives a single loop, so covering another layout needs only a
 * new row.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each row holds a layout resource id at index 0 and the expected binding class at index 1;
     * the cast and the comparison in the test depend on that order.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_main, MainBindingImpl.class},
            {R.layout.activity_splash, SplashBinding.class},
            {R.layout.activity_category, CategoryMusicBindingImpl.class},
            {R.layout.activity_play_list, SongListBinding.class},
            {R.layout.activity_my_play_list, PlayListBinding.class},
            {R.layout.activity_search, SearchBinding.class},
            {R.layout.fragment_explore, HomeSuggestBinding.class},
            {R.layout.fragment_play, PlayPageBindingImpl.class},
            {R.layout.include_play_page_controller, PlayControlBindingImpl.class},
            {R.layout.bottom_sheet_info_song, InfoSongBindingImpl.class},
            {R.layout.bottom_sheet_info_playlist, PlayListInfoBinding.class},
            {R.layout.dialog_alarm, SleepTimerBinding.class},
            {R.layout.dialog_create_play_list, CreatePlayListBinding.class},
            {R.layout.dialog_select_play_list, SelectPlayListBinding.class},
            {R.layout.item_song, SongItemBindingImpl.class},
            {R.layout.item_category, CategoryMusicItemBinding.class},
            {R.layout.item_play_list, PlayListItemBinding.class},
            {R.layout.item_header_music, RootLayoutBinding.class},
            {R.layout.item_loading_view, ProgressBarBinding.class},
            {R.layout.view_loading_list_song_category, HomeContentBinding.class},
            {R.layout.view_loading_list_song, LoadingStateBinding.class},
            {R.layout.view_empty_search, LoadingBinding.class},
            {R.layout.include_play_bar, PlayBarBindingImpl.class},
            {R.layout.view_search_bar, SearchBarBindingImpl.class},
    };

    @Test
    public void everyBindingLayoutInflatesIntoItsBindingClass() {
        // Inflates with the application context wrapped in the app theme, so theme attributes the
        // layouts use are available.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] row : LAYOUTS) {
            // A fresh parent for each row keeps the inflated layouts apart, and attaching to it
            // gives each root real parent layout params.
            FrameLayout parent = new FrameLayout(inflater.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], parent, true);
            // The classes must be equal, so a subclass or a different implementation of the
            // binding fails the row.
            assertEquals(row[1], binding.getClass());
            // Runs the binding expressions at once, so any exception they throw surfaces inside
            // this test.
            binding.executePendingBindings();
        }
    }
}
