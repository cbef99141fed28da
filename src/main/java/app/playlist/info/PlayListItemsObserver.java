/*
 * Observer that copies each non-null song list into the bottom sheet's songs, clearing it first so
 * the same list object is reused and only the newest load remains; null is ignored.
 */
package app.playlist.info;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PlayListItemsObserver implements Observer {
    public final InfoPlayListBottomSheet fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        InfoPlayListBottomSheet sheet = this.fragment;
        List items = (List) obj;
        if (items != null) {
            sheet.songs.clear();
            sheet.songs.addAll(items);
        }
    }

    public PlayListItemsObserver(InfoPlayListBottomSheet fragment) {
        this.fragment = fragment;
    }
}
