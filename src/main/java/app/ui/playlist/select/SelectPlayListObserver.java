/*
 * Refills the dialog's playLists from each LiveData delivery and refreshes its adapter. Unlike
 * PlayListsObserver, it also skips an empty list, so a load with no playlists leaves the rows
 * shown before.
 */
package app.ui.playlist.select;

import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;

import java.util.List;

public final class SelectPlayListObserver implements Observer {

    public final SelectPlayListDialogFragment fragment;

    public SelectPlayListObserver(SelectPlayListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SelectPlayListDialogFragment fragment = this.fragment;
        List<PlayList> playLists = (List<PlayList>) o;
        if (playLists != null && playLists.size() > 0) {
            fragment.playLists.clear();
            fragment.playLists.addAll(playLists);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
