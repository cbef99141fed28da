/*
 * Binds a song list row to five inputs: the selected, hidden, downloaded and playing flags and a
 * Song. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. Nothing
 * is observed, so the local field count is 0 and onFieldChange always returns false.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose masks
 * are hit, and applies them to the cover, title, subtitle, count, state icon and wave view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.CommonUtils;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;
import com.galromex.innovation_group.music_revolutionary.views.widget.music.WaveView;

/** Class dành cho layout hiển thị thông tin bài hát kế thừa từ SongItemBinding. */
public class SongItemBindingImpl extends SongItemBinding {

    /**
     * Two views, the image container and the menu button, are located by id into slots 7 and 8 of
     * the 9-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_img_article, 7);
        sViewsWithIds.put(R.id.btn_menu, 8);
    }

    /**
     * Bit map: 0x1 is isSelected, 0x2 isHidden, 0x4 isDownloaded, 0x8 isPlaying, 0x10 song and
     * 0x20 a full rebind. Bits 0x40 to 0x200 are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public final RoundedImageView mboundView1;

    public SongItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SongItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the rounded cover, 2 the wave view, 3 to 5 the title, subtitle and
        // count, 6 the state icon, and 7 and 8 the id-mapped container and menu.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (WaveView) bindings[2]
            );
        this.ivState.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCount.setTag(null);
        this.waveView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the full-rebind bit that selects every block in executeBindings.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The accepted ids are 5, 10, 6, 7 and 15. Every other id returns false.
        if (5 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsHidden((Boolean) variable);
        }

        else if (6 == variableId) {
            setIsDownloaded((Boolean) variable);
        }
        else if (7 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (15 == variableId) {
            // The song is stored inline with bit 0x10, which refreshes the cover, the title and
            // the count text.
            this.mSong = (Song) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 alone reaches only displayWaveSong.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setIsHidden(Boolean IsHidden) {
        this.mIsHidden = IsHidden;
        synchronized(this) {
            // Bit 0x2 alone reaches only the visibility of ivState and tvCount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setIsDownloaded(Boolean IsDownloaded) {
        this.mIsDownloaded = IsDownloaded;
        synchronized(this) {
            // Bit 0x4 reaches displayCoverSong and displayWaveSong.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setIsPlaying(Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // Bit 0x8 reaches the two text colours, displayCoverSong and displayWaveSong.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every slot returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isHidden = mIsHidden;
        java.lang.Boolean isDownloaded = mIsDownloaded;
        java.lang.Boolean isPlaying = mIsPlaying;
        Song song = mSong;

        boolean isSelectedValue = false;
        boolean isDownloadedValue = false;
        boolean isPlayingValue = false;
        int subtitleColor = 0;
        boolean isHiddenValue = false;
        java.lang.String songIcon = null;
        java.lang.String songIconUrl = null;
        int titleColor = 0;
        java.lang.String songTitle = null;
        java.lang.String visiterText = null;
        int songVisiter = 0;

        // Mask 0x2d unboxes all three flags even when only one changed, because the cover and wave
        // adapters take them together, and null flags become false. For example,
        // setIsPlaying(true) alone gives 0x8, which runs the colour, cover and wave updates and
        // leaves the visibility and song text untouched.
        if ((dirtyFlags & 0x2dL) != 0L) {
            isSelectedValue = ViewDataBinding.safeUnbox(isSelected);
            isDownloadedValue = ViewDataBinding.safeUnbox(isDownloaded);
            isPlayingValue = ViewDataBinding.safeUnbox(isPlaying);
            if ((dirtyFlags & 0x28L) != 0) {
                if(isPlayingValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                    // Both colours are looked up again on each pass that touches isPlaying. The
                    // resources are taken from tvSubtitle and tvTitle respectively.
                    if ((dirtyFlags & 0x28L) != 0) {
                        // isPlaying ? title_article_night : time_post
                        subtitleColor = ViewDataBinding.getColorFromResource(this.tvSubtitle, isPlayingValue ? R.color.title_article_night : R.color.time_post);
                        // isPlaying ? white : title_article
                        titleColor = ViewDataBinding.getColorFromResource(this.tvTitle, isPlayingValue ? R.color.white : R.color.title_article);
                    }
        }
        // Mask 0x22 means hidden or a full rebind, and a null isHidden becomes false.
        if ((dirtyFlags & 0x22L) != 0) {
            isHiddenValue = ViewDataBinding.safeUnbox(isHidden);
        }
        // With a null song, the title and icon stay null and the count is formatted from 0.
        if ((dirtyFlags & 0x30L) != 0) {



                if (song != null) {
                    // read song.icon
                    songIcon = song.icon;
                    // read song.title
                    songTitle = song.title;
                    // read song.visiter
                    songVisiter = song.visiter;
                }


                // read CommonUtils.formatNumberView(song.visiter)
                visiterText = CommonUtils.formatNumberView(songVisiter);
                // đường dẫn đầy đủ tới ảnh bìa bài hát
                songIconUrl = com.galromex.innovation_group.music_revolutionary.utils.Preferences.server("https://www.songs.example/data/upload/") + songIcon;
        }

        // ivState and tvCount both receive the same isHiddenValue.
        if ((dirtyFlags & 0x22L) != 0) {
                    BindingAdapters.setVisibleIf(this.ivState, isHiddenValue);
                    BindingAdapters.setVisibleIf(this.tvCount, isHiddenValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                BindingAdapters.loadImage(this.mboundView1, songIconUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, songTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, visiterText);
        }
        // Mask 0x2c leaves out isSelected because displayCoverSong takes only the playing and
        // downloaded flags.
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.displayCoverSong(this.mboundView1, isPlayingValue, isDownloadedValue);
        }
        // The colours are applied under the same 0x28 mask they were computed under, so the
        // default zeros are never set.
        if ((dirtyFlags & 0x28L) != 0) {

                this.tvSubtitle.setTextColor(subtitleColor);
                this.tvTitle.setTextColor(titleColor);
        }
        // This runs for the selected, downloaded or playing bits or a full rebind. A hidden or
        // song change alone does not redraw the wave.
        if ((dirtyFlags & 0x2dL) != 0) {
            BindingAdapters.displayWaveSong(this.waveView, isPlayingValue, isDownloadedValue, isSelectedValue);
        }
    }
}
