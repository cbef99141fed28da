/*
 * Fills one playlist row from two inputs: a favorite flag that controls the icon's visibility, and
 * a playlist whose cover, song count and name go to the other views. Each input has its own dirty
 * bit (0x1 for the flag, 0x2 for the playlist), and 0x4 marks a full rebind, so executeBindings
 * can skip the half that did not change. Both setters change flags under the object lock, and
 * executeBindings takes and clears them before writing views through the binding adapters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;

public class PlayListItemBinding extends PlayListItemBaseBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final TextView count;

    public PlayListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots are 0 root, 1 cover, 2 name, 3 count and 4 icon. No id table is passed, so every
        // slot comes from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PlayListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (RoundedImageView) bindings[1],
                (TextView) bindings[2]);
        this.image.setTag(null);
        this.cover.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.count = (TextView) bindings[3];
        this.count.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so a full rebind
            // writes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes through setFavorite, so both paths set the same bit and fire property 4.
        if (4 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (15 == variableId) {
            // Id 15 stores the playlist directly and marks bit 0x2.
            this.mPlayList = (PlayList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavorite(Boolean Favorite) {
        // Null is accepted; it is later unboxed as false, which shows the icon.
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean favorite = mFavorite;
        boolean favoriteValue = false;
        boolean iconVisible = false;
        com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList playList = mPlayList;
        int playListCount = 0;
        java.lang.String playListCover = null;
        java.lang.String playListName = null;

        // Example: flags 0x1 (only the favorite set) pass mask 0x5 but not 0x6, so the icon is
        // updated while the playlist views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            favoriteValue = ViewDataBinding.safeUnbox(favorite);
            // the icon is visible only while favorite is false
            iconVisible = ViewDataBinding.safeUnbox(!favoriteValue);
        }

        // With a null playlist the count stays 0 and the cover and name stay null. Those defaults
        // are still written below, so the row is blanked.
        if ((dirtyFlags & 0x6L) != 0) {
            if (playList != null) {
                // read playList.count
                playListCount = playList.getCount();
                // read playList.cover
                playListCover = playList.getCover();
                // read playList.name
                playListName = playList.getName();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters.setVisibleIf(this.image, iconVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters.loadImage(this.cover, playListCover);
            com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters.showCountMusic(this.count, playListCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, playListName);
        }
    }
}
