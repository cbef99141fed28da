/*
 * Reflects the play screen's favorite LiveData in the fragment's favorite button, switching
 * between the favorite and add-favorite icons on each change.
 */
package app.ui.play;

import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.R;

public final class FavoriteObserver implements Observer {
    public final PlayFragment fragment;

    public FavoriteObserver(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        PlayFragment playFragment = this.fragment;
        Boolean isFavorite = (Boolean) o;
        // The value is unboxed directly, so a null would throw; the LiveData must hold true or
        // false.
        playFragment.favoriteButton.setImageResource(isFavorite.booleanValue() ? R.drawable.ic_as_favorite : R.drawable.ic_add_favorite);
    }
}
