/*
 * Observer that feeds song pages into PlayListActivity's list and adapter, using the view model's
 * offset to tell a first page from a later one.
 */
package app.playlist.ui;

import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;

import java.util.List;

public final class PlayListSongsObserver implements Observer {
    public final PlayListActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PlayListActivity playlistActivity = this.activity;
        List items = (List) obj;
        // Null or empty lists change nothing, so an empty first page keeps whatever the list held
        // before.
        if (items != null && !items.isEmpty()) {
            // The first page replaces the list, later pages are appended
            if (playlistActivity.viewModel.offset == 0) {
                playlistActivity.songs.clear();
                playlistActivity.songs.addAll(items);
                playlistActivity.songAdapter.notifyDataSetChanged();
            } else {
                playlistActivity.songAdapter.addItems(items);
            }
        }
    }

    public PlayListSongsObserver(PlayListActivity activity) {
        this.activity = activity;
    }
}
