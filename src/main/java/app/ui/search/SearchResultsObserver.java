/*
 * Applies each page of search results to SearchActivity, using the view model's offset to tell a
 * first page from a later one. At offset 0 results replace the list, and empty records whether
 * anything was found. At a later offset results are appended through addItems, and an empty page
 * changes nothing. Null deliveries are ignored.
 */
package app.ui.search;

import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel;

import java.util.List;

public final class SearchResultsObserver implements Observer {

    public final SearchActivity activity;

    public SearchResultsObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        SearchActivity activity = this.activity;
        List<Song> songs = (List<Song>) o;
        if (songs != null) {
            if (songs.isEmpty()) {
                SearchViewModel viewModel = activity.viewModel;
                // nothing found on the first page
                if (viewModel.offset == 0) {
                    viewModel.empty.setValue(Boolean.TRUE);
                    activity.songs.clear();
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                activity.viewModel.empty.setValue(Boolean.FALSE);
                if (activity.viewModel.offset == 0) {
                    activity.songs.clear();
                    activity.songs.addAll(songs);
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.adapter.addItems(songs);
                }
            }
        }
    }
}
