/*
 * Binds one category entry to a list item view: the cover URL goes to the image-loading adapter
 * and the title goes to a text view. setVariable stores the entry, sets a dirty bit and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock before it touches any
 * view. The entry is read as a plain field and is not observed, so later edits to its title or
 * cover appear only after it is set again or invalidateAll() runs.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic;

/**
 * Bits in mDirtyFlags: 0x1 marks a new categoryMusic, and 0x2 marks a full rebind requested by
 * invalidateAll().
 */
public class CategoryMusicItemBinding extends CategoryItemBinding {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a three-slot array (0 root layout, 1 cover, 2 title),
     * which the private constructor casts into views.
     */
    public CategoryMusicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryMusicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);
        // mapBindings located these views through their tags; once the views are held in fields,
        // the tags are reset to null.
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Storing this object under R.id.dataBinding lets the root view be mapped back to its
        // binding.
        root.setTag(R.id.dataBinding, this);
        // Construction ends with a full-rebind request, so the first pass writes every view even
        // if no entry is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; mask 0x3 in
            // executeBindings covers both bits, so nothing is skipped.
            mDirtyFlags = 2L;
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
        // Only variable id 15 is handled; any other id returns false and leaves state untouched. A
        // value of the wrong type throws ClassCastException before any flag is set.
        if (15 == variableId) {
            this.mCategoryMusic = (CategoryMusic) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setVariable that arrives during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryMusicTitle = null;
        java.lang.String categoryMusicUrlCover = null;
        com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic categoryMusic = this.mCategoryMusic;

        // Either bit triggers a read. With a null entry both strings stay null and the views below
        // are still written, so the title is cleared and the image adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (categoryMusic != null) {
                // read categoryMusic.title
                categoryMusicTitle = categoryMusic.title;
                // read categoryMusic.urlCover
                categoryMusicUrlCover = categoryMusic.urlCover;
            }
        }
        // Views are written only when a bit was set, so a pass with flags 0 (for example a second
        // executeBindings with nothing new) leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters.loadImage(this.coverImage, categoryMusicUrlCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryMusicTitle);
        }
    }
}
