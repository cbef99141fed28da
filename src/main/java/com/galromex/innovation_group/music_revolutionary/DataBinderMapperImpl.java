/*
 * Finds the binding class for a layout resource by position. LAYOUT_NAMES and LAYOUT_IDS are
 * parallel arrays, so entry i of one must describe entry i of the other, and the switch in
 * getDataBinder uses the same index. Lookup by id is a linear scan, and lookup by tag rebuilds the
 * "layout/<name>_0" string for each entry. The multi-view overload accepts only view_search_bar,
 * and BR_NAMES turns binding variable ids into their names.
 */
package com.galromex.innovation_group.music_revolutionary;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CategoryMusicBindingImpl;
import app.binding.CategoryMusicItemBinding;
import app.binding.CreatePlayListBinding;
import app.binding.HomeContentBinding;
import app.binding.HomeSuggestBinding;
import app.binding.InfoSongBindingImpl;
import app.binding.LoadingBinding;
import app.binding.LoadingStateBinding;
import app.binding.MainBindingImpl;
import app.binding.PlayBarBindingImpl;
import app.binding.PlayControlBindingImpl;
import app.binding.PlayListBinding;
import app.binding.PlayListItemBinding;
import app.binding.PlayListInfoBinding;
import app.binding.PlayPageBindingImpl;
import app.binding.ProgressBarBinding;
import app.binding.RootLayoutBinding;
import app.binding.SearchBarBindingImpl;
import app.binding.SearchBinding;
import app.binding.SelectPlayListBinding;
import app.binding.SleepTimerBinding;
import app.binding.SongItemBindingImpl;
import app.binding.SongListBinding;
import app.binding.SplashBinding;

/**
 * Maps each data-bound layout to its binding class. The root tag is not enforced: a root without
 * one is given the expected "layout/<name>_0" tag so that mapBindings still finds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Order matters: a new layout must go in at the same position here, in LAYOUT_IDS, and as a
     * case in getDataBinder.
     */
    private static final String[] LAYOUT_NAMES = {
            "activity_main", "activity_splash", "activity_category", "activity_play_list",
            "activity_my_play_list", "activity_search", "fragment_explore", "fragment_play",
            "include_play_page_controller", "bottom_sheet_info_song", "bottom_sheet_info_playlist",
            "dialog_alarm", "dialog_create_play_list", "dialog_select_play_list", "item_song",
            "item_category", "item_play_list", "item_header_music", "item_loading_view",
            "view_loading_list_song_category", "view_loading_list_song", "view_empty_search",
            "include_play_bar", "view_search_bar"};

    /**
     * Parallel to LAYOUT_NAMES; for example, index 10 is bottom_sheet_info_playlist in both arrays
     * and maps to PlayListInfoBinding.
     */
    private static final int[] LAYOUT_IDS = {
            R.layout.activity_main, R.layout.activity_splash, R.layout.activity_category, R.layout.activity_play_list,
            R.layout.activity_my_play_list, R.layout.activity_search, R.layout.fragment_explore, R.layout.fragment_play,
            R.layout.include_play_page_controller, R.layout.bottom_sheet_info_song, R.layout.bottom_sheet_info_playlist,
            R.layout.dialog_alarm, R.layout.dialog_create_play_list, R.layout.dialog_select_play_list, R.layout.item_song,
            R.layout.item_category, R.layout.item_play_list, R.layout.item_header_music, R.layout.item_loading_view,
            R.layout.view_loading_list_song_category, R.layout.view_loading_list_song, R.layout.view_empty_search,
            R.layout.include_play_bar, R.layout.view_search_bar};

    /**
     * Entry i is the name of variable id i; PlayListInfoBinding's ids 9 and 15 land on playList
     * and viewModel here.
     */
    private static final String[] BR_NAMES = {
            "_all", "categoryMusic", "playListName", "isLiked", "favorite", "isSelected", "isDownloaded",
            "isPlaying", "song", "playList", "isHidden", "suggestCategory", "playListDescription",
            "playListCount", "playListTitle", "viewModel"};

    /**
     * Returns -1 for an id not in the table, which getDataBinder turns into null.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            if (LAYOUT_IDS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }

    private static void tagRoot(View view, int index) {
        // An existing tag is left as it is, even when it names a different layout.
        if (view.getTag() == null) {
            // Example: index 10 gives the tag layout/bottom_sheet_info_playlist_0.
            view.setTag("layout/" + LAYOUT_NAMES[index] + "_0");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        // The tag is set before the binding is built, because the binding constructors find their
        // views through mapBindings.
        tagRoot(view, index);
        switch (index) {
            case 0: return new MainBindingImpl(component, view);
            case 1: return new SplashBinding(component, view);
            case 2: return new CategoryMusicBindingImpl(component, view);
            case 3: return new SongListBinding(component, view);
            case 4: return new PlayListBinding(component, view);
            case 5: return new SearchBinding(component, view);
            case 6: return new HomeSuggestBinding(component, view);
            case 7: return new PlayPageBindingImpl(component, view);
            case 8: return new PlayControlBindingImpl(component, view);
            case 9: return new InfoSongBindingImpl(component, view);
            case 10: return new PlayListInfoBinding(component, view);
            case 11: return new SleepTimerBinding(component, view);
            case 12: return new CreatePlayListBinding(component, view);
            case 13: return new SelectPlayListBinding(component, view);
            case 14: return new SongItemBindingImpl(component, view);
            case 15: return new CategoryMusicItemBinding(component, view);
            case 16: return new PlayListItemBinding(component, view);
            case 17: return new RootLayoutBinding(component, view);
            case 18: return new ProgressBarBinding(component, view);
            case 19: return new HomeContentBinding(component, view);
            case 20: return new LoadingStateBinding(component, view);
            case 21: return new LoadingBinding(component, view);
            case 22: return new PlayBarBindingImpl(component, view);
            // The default case covers index 23, view_search_bar, which is built through the
            // view-array constructor with the single root.
            default: return new SearchBarBindingImpl(component, new View[]{view});
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array, or any layout other than the search bar, gives null.
        if (views == null || views.length == 0 || layoutId != R.layout.view_search_bar) {
            return null;
        }
        // The last name entry is view_search_bar, and only the first root view gets the tag.
        tagRoot(views[0], LAYOUT_NAMES.length - 1);
        return new SearchBarBindingImpl(component, views);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the loop and gives 0, the same result as an unknown tag.
        for (int i = 0; tag != null && i < LAYOUT_NAMES.length; i++) {
            if (tag.equals("layout/" + LAYOUT_NAMES[i] + "_0")) {
                return LAYOUT_IDS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 15 give null instead of throwing.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
