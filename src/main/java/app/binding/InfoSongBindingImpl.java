/*
 * Binds a song detail layout to three inputs, the isLiked flag, a Song and an InfoSongViewModel,
 * and routes its five action rows back to the view model. Each setter stores its value, ORs a bit
 * into mDirtyFlags and calls requestRebind. The view model's two MutableLiveData fields are
 * observed through slots 0 and 1, and their changes arrive in onFieldChange, which sets bits of
 * their own. executeBindings takes and clears the bit set under the lock, then recomputes and
 * applies only the view groups whose mask meets it. Clicks pass through PositionClickListener to
 * onItemClick, which maps each position to a view model call.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;
import com.galromex.innovation_group.music_revolutionary.views.ui.infoSong.InfoSongViewModel;

import app.ui.adapter.PositionClickListener;
import app.viewmodel.music.PagedViewModel;

/**
 * Class dành cho layout hiển thị thông tin bài hát kế thừa từ InfoSongBinding.
 */
public class InfoSongBindingImpl extends InfoSongBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Only tv_channel is located by view id, into slot 10 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_channel, 10);
    }

    /**
     * Bit map: 0x1 is the downloadEnabled LiveData, 0x2 the favorite LiveData, 0x4 isLiked, 0x8
     * song, 0x10 viewModel and 0x20 a full rebind. Bits 0x40 to 0x200 are set only on the local
     * copy in executeBindings. The constructor replaces this all-ones start value with 0x20
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ImageView ivFavoriteIcon;
    public final TextView tvFavoriteText;

    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public InfoSongBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 11 must cover every index the private constructor reads, up to 10 for
        // tv_channel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private InfoSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observer slots used for downloadEnabled and favorite. In
        // the array, slot 0 is the root, 1 the cover, 2 the title, 3 to 7 the play,
        // add-to-playlist, delete, download and favorite rows, and 8 and 9 the favorite icon and
        // text.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        // The tags used to locate views during mapping are cleared once the views are stored.
        this.layoutFavorite.setTag(null);
        this.layoutAddToPlaylist.setTag(null);
        this.layoutDownload.setTag(null);
        this.layoutPlay.setTag(null);
        this.layoutDelete.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivFavoriteIcon = (ImageView) bindings[8];
        this.ivFavoriteIcon.setTag(null);
        this.tvFavoriteText = (TextView) bindings[9];
        this.tvFavoriteText.setTag(null);
        this.textTitle.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);

        // Khởi tạo callback
        mCallback4 = new app.ui.adapter.PositionClickListener(this, 4);
        // The positions here must match the cases in onItemClick. executeBindings wires favorite to
        // 5, add-to-playlist to 2, download to 4, play to 1 and delete to 3.
        mCallback5 = new app.ui.adapter.PositionClickListener(this, 5);
        mCallback3 = new app.ui.adapter.PositionClickListener(this, 3);
        mCallback2 = new app.ui.adapter.PositionClickListener(this, 2);
        mCallback1 = new app.ui.adapter.PositionClickListener(this, 1);

        // Starting with the full-rebind bit makes the first pass attach the click listeners and
        // fill every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because bit 0x20 alone selects every block in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 3, 8 and 15 are accepted. Any other id returns false, which reports that this
        // layout has no such variable.
        if (3 == variableId) {
            setIsLiked((Boolean) variable);
        } else if (8 == variableId) {
            setSong((Song) variable);
        } else if (15 == variableId) {
            // The view model is stored inline. Its bit 0x10 makes the next pass re-read both
            // LiveData fields and re-register their observers.
            this.mViewModel = (InfoSongViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLiked(Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setSong(com.galromex.innovation_group.music_revolutionary.data.model.db.Song Song) {
        this.mSong = Song;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot numbers match the updateLiveDataRegistration calls in executeBindings:
                // 0 for downloadEnabled and 1 for favorite. Any other slot returns false.
                return onChangeViewModelDownloadEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelFavorite((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDownloadEnabled(androidx.lifecycle.MutableLiveData ViewModelDownloadEnabled, int fieldId) {
        // Returning true tells ViewDataBinding to schedule a rebind. Bit 0x1 then re-runs only the
        // download-row block, because 0x1 & 0x31 is nonzero while 0x1 & 0x32 is zero.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFavorite(androidx.lifecycle.MutableLiveData ViewModelFavorite, int fieldId) {
        // Bit 0x2 re-runs only the favorite icon and text. For example, a change from false to
        // true swaps in ic_remove_favorite and remove_favorite.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that one pass works on a single consistent set
        // of values.
        java.lang.Boolean isLiked = mIsLiked;
        Song song = mSong;
        InfoSongViewModel viewModel = mViewModel;

        boolean isLikedValue = false;
        boolean notLiked = false;
        java.lang.String songTitle = null;
        java.lang.String songIcon = null;
        java.lang.String songIconUrl = null;
        LiveData<java.lang.Boolean> viewModelFavorite = null;
        LiveData<java.lang.Boolean> viewModelDownloadEnabled = null;
        java.lang.Boolean viewModelDownloadEnabledBoolean = null;
        boolean downloadEnabledValue = false;
        java.lang.Boolean viewModelFavoriteBoolean = null;
        boolean favoriteValue = false;
        Drawable favoriteIcon = null;
        java.lang.String favoriteText = null;

        // Mask 0x24 means isLiked or a full rebind. safeUnbox turns a null isLiked into false,
        // which makes notLiked true.
        if ((dirtyFlags & 0x24L) != 0) {
            isLikedValue = ViewDataBinding.safeUnbox(isLiked);
            // !isLiked
            notLiked = ViewDataBinding.safeUnbox(!isLikedValue);
        }
        // Mask 0x28 means song or a full rebind. With a null song, songTitle stays null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (song != null) {
                    // read song.icon
                    songIcon = song.icon;
                    // read song.title
                    songTitle = song.title;
                }
                // đường dẫn đầy đủ tới ảnh bìa bài hát
                songIconUrl = com.galromex.innovation_group.music_revolutionary.utils.Preferences.server("https://www.songs.example/data/upload/") + songIcon;
        }
        // Mask 0x33 covers the view model, both LiveData bits and a full rebind. The inner masks
        // 0x31 and 0x32 then separate the download work from the favorite work, so a favorite-only
        // change (0x2) skips the download block.
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.downloadEnabled
                                viewModelDownloadEnabled = viewModel.downloadEnabled;
                            }
                            // Registering again on each pass makes a new view model's LiveData the
                            // one observed. Passing null when there is no view model drops the
                            // observer in slot 0.
                            updateLiveDataRegistration(0, viewModelDownloadEnabled);

                            if (viewModelDownloadEnabled != null) {
                                // read viewModel.downloadEnabled.getValue()
                                viewModelDownloadEnabledBoolean = viewModelDownloadEnabled.getValue();
                            }

                            // A missing view model, a missing LiveData or a null value each give
                            // false.
                            downloadEnabledValue = ViewDataBinding.safeUnbox(viewModelDownloadEnabledBoolean);
                    }

                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.favorite
                            viewModelFavorite = viewModel.favorite;
                        }
                        // Slot 1 follows the same re-registration rule as slot 0, for the favorite
                        // LiveData.
                        updateLiveDataRegistration(1, viewModelFavorite);

                        if (viewModelFavorite != null) {
                            // read viewModel.favorite.getValue()
                            viewModelFavoriteBoolean = viewModelFavorite.getValue();
                        }
                        // A null favorite value counts as false, which picks ic_add_favorite and
                        // add_favorite.
                        favoriteValue = ViewDataBinding.safeUnbox(viewModelFavoriteBoolean);
                        if ((dirtyFlags & 0x32L) != 0) {
                            if (favoriteValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                            } else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                            }
                        }
                        // favorite ? ic_remove_favorite : ic_add_favorite
                        favoriteIcon = AppCompatResources.getDrawable(ivFavoriteIcon.getContext(), favoriteValue ? R.drawable.ic_remove_favorite : R.drawable.ic_add_favorite);
                        // The string is resolved with the resources of tvFavoriteText.
                        // favorite ? remove_favorite : add_favorite
                        favoriteText = tvFavoriteText.getResources().getString(favoriteValue ? R.string.remove_favorite : R.string.add_favorite);
                }
        }

        // Listeners are attached only on a full rebind. Because invalidateAll runs in the
        // constructor, they are set on the first pass, and later partial passes leave them in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutFavorite.setOnClickListener(mCallback5);
            this.layoutAddToPlaylist.setOnClickListener(mCallback2);
            this.layoutDownload.setOnClickListener(mCallback4);
            this.layoutPlay.setOnClickListener(mCallback1);
            this.layoutDelete.setOnClickListener(mCallback3);
        }
        // notLiked and isLikedValue are opposites, so exactly one of the add-to-playlist and
        // delete rows is passed true.
        if ((dirtyFlags & 0x24L) != 0) {
                    BindingAdapters.setVisibleIf(this.layoutAddToPlaylist, notLiked);
                    BindingAdapters.setVisibleIf(this.layoutDelete, isLikedValue);
        }
        // This runs for a downloadEnabled change, a view model change or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
                BindingAdapters.setVisibleIf(this.layoutDownload, downloadEnabledValue);
        }
        // loadImage receives the path built above from Preferences.server and the song icon.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.loadImage(this.imageCover, songIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, songTitle);
        }
        // The drawable and the string come from the same favoriteValue under the same mask, so the
        // icon and the text always agree.
        if ((dirtyFlags & 0x32L) != 0) {

                this.ivFavoriteIcon.setImageDrawable(favoriteIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteText, favoriteText);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Positions 1 to 4 call setEvent with 1, 6, 17 and 21. Position 5 calls onFavoriteClick.
        // While mViewModel is null, every click does nothing.
        switch (position) {
            // A position outside 1 to 5 matches no case and is ignored.
            case 1: {

                // Assigning an InfoSongViewModel to a PagedViewModel variable compiles only
                // because it is a subtype, which is how setEvent is reached.
                PagedViewModel viewModel = mViewModel;

                if (viewModel != null) {



                    viewModel.setEvent(1);
                }
                break;
            }
            case 2: {

                PagedViewModel viewModel = mViewModel;

                if (viewModel != null) {



                    viewModel.setEvent(6);
                }
                break;
            }
            case 3: {

                PagedViewModel viewModel = mViewModel;

                if (viewModel != null) {



                    viewModel.setEvent(17);
                }
                break;
            }
            case 4: {

                PagedViewModel viewModel = mViewModel;

                if (viewModel != null) {



                    viewModel.setEvent(21);
                }
                break;
            }
            case 5: {

                // Only this case needs the InfoSongViewModel type, because onFavoriteClick is
                // declared there. The other cases need only setEvent from PagedViewModel.
                InfoSongViewModel viewModel = mViewModel;

                if (viewModel != null) {



                    // The favorite row calls toggleFavorite directly, unlike positions 1 to 4,
                    // which go through setEvent.
                    viewModel.toggleFavorite();
                }
                break;
            }
        }
    }
}
