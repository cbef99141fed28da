package app.ui.home;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Replaces the home song list with each non-empty suggestSongs emission. Null or empty emissions
 * keep the previous rows.
 */
public final class SuggestSongsObserver implements Observer {
    public final HomeFragment fragment;

    public SuggestSongsObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        List list = (List) obj;
        if (list != null && !list.isEmpty()) {
            // The adapter holds this same list, so it is changed in place and then fully redrawn.
            homeFragment.songs.clear();
            homeFragment.songs.addAll(list);
            homeFragment.songAdapter.notifyDataSetChanged();
            Log.e("suggest", list.size() + "");
        }
    }
}
