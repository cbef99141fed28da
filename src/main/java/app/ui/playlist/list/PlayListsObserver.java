/*
 * Copies each non-null playlist list delivered by LiveData into the activity's playLists and
 * refreshes the adapter. The list is cleared and refilled in place rather than replaced. An empty
 * delivery empties the screen, and a null delivery is ignored.
 */
package app.ui.playlist.list;

import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListActivity;

import java.util.List;

public final class PlayListsObserver implements Observer {

    public final MyPlayListActivity activity;

    public PlayListsObserver(MyPlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        MyPlayListActivity activity = this.activity;
        List<PlayList> playLists = (List<PlayList>) o;
        if (playLists != null) {
            activity.playLists.clear();
            activity.playLists.addAll(playLists);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
