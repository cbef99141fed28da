/*
 * Abstract base for one playlist row. It holds the icon, cover and name views plus the
 * favorite-flag and playlist slots that subclasses fill.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;

public abstract class PlayListItemBaseBinding extends ViewDataBinding  {
    /**
     * The flag is boxed so it can be null; PlayListItemBinding unboxes null as false.
     */
    public Boolean mFavorite;
    public PlayList mPlayList;
    public final ImageView image;
    public final RoundedImageView cover;
    public final TextView name;

    public PlayListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icManagerList, RoundedImageView imageCover, TextView playListName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = icManagerList;
        this.cover = imageCover;
        this.name = playListName;
    }
    /**
     * In PlayListItemBinding, setVariable with id 4 is routed through this method.
     */
    public abstract void setFavorite(Boolean favorite);

}
