/*
 * Shows a Song on the play page, using its cover as a blurred background and its title as text,
 * and shows an alarm icon that follows the app-wide MusicApp.alarmActive LiveData. The page also
 * hands the PlayViewModel to an included controller binding. Setters and LiveData callbacks set
 * bits in mDirtyFlags; executeBindings takes and clears them, updates the matching views, then
 * runs the included binding. Taps on the close and alarm icons become view-model events, and
 * invalidation and lifecycle owner are passed on to the included binding.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.PositionClickListener;

import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;
import com.galromex.innovation_group.music_revolutionary.views.ui.play.PlayViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.music.IndicatorLayout;

public class PlayPageBindingImpl extends PlayPageBinding implements PositionClickListener.OnItemClickListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The included layout include_play_page_controller sits inside slot 2 (the controls
        // LinearLayout) and its binding goes into slot 6, which the constructor casts to
        // PlayControlBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(2, new String[]{"include_play_page_controller"},
                new int[]{6}, new int[]{R.layout.include_play_page_controller});
        VIEW_ID_MAP = new SparseIntArray();
        // The indicator and view pager have no expressions and are only located, into slots 7 and
        // 8.
        VIEW_ID_MAP.put(R.id.il_indicator, 7);
        VIEW_ID_MAP.put(R.id.vp_play_page, 8);
    }

    // views
    public final FrameLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    // dirty flag: 0x1 included controller, 0x2 alarm state, 0x4 song, 0x8 view model, 0x10 initial bind
    public long mDirtyFlags = -1L;

    public PlayPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private PlayPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots match the two cases in onFieldChange: 0 for the included binding and
        // 1 for the alarm LiveData.
        super(bindingComponent, root, 2
                , (ImageView) bindings[5]
                , (IndicatorLayout) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (PlayControlBinding) bindings[6]
                , (TextView) bindings[4]
                , (ViewPager) bindings[8]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained in this one, so the two are linked for
        // rebinding.
        setContainedBinding(this.includedController);
        this.alarmIcon.setTag(null);
        this.closeButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.controlsLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // Taps are ignored when mViewModel is null.
        if (position == 1) {
            PlayViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEvent(5);
            }
            return;
        }
        if (position == 2) {
            PlayViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEvent(14);
            }
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 (song) and 15 (view model) are accepted; other ids return false.
        if (8 == variableId) {
            setSong((Song) variable);
        } else if (15 == variableId) {
            // The 0x8 bit falls in the 0x18 mask, so the next pass passes the model on to the
            // included controller.
            mViewModel = (PlayViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSong(@Nullable Song song) {
        // The 0x4 bit falls in the 0x14 mask and refreshes the cover and title.
        this.mSong = song;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding the change matters so it schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedController((PlayControlBinding) object, fieldId);
            case 1:
                return onChangeAlarmActive((LiveData) object, fieldId);
            default:
                return false;
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable alarmDrawable = null;
        PlayViewModel viewModel = mViewModel;
        String coverUrl = null;
        boolean alarmActiveValue = false;
        String titleText = null;
        Song song = mSong;

        // 0x12 is an alarm-state change (0x2) or a full rebind (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            LiveData alarmActive = MusicApp.alarmActive;
            // Observing the LiveData in slot 1 makes later value changes reach
            // onChangeAlarmActive, which sets 0x2.
            updateLiveDataRegistration(1, alarmActive);

            // safeUnbox turns a null LiveData or a null value into false, so the plain ic_alarm
            // icon is shown.
            alarmActiveValue = safeUnbox(alarmActive != null ? (Boolean) alarmActive.getValue() : null);
            if ((dirtyFlags & 0x12L) != 0) {
                if (alarmActiveValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            alarmDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.alarmIcon.getContext(), alarmActiveValue ? R.drawable.ic_alarm_active : R.drawable.ic_alarm);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (song != null) {
                coverUrl = song.icon;
                titleText = song.title;
            }
            // The host comes from Preferences.server, given the literal as argument; when song or
            // its icon is null, string concatenation appends the text "null".
            coverUrl = com.galromex.innovation_group.music_revolutionary.utils.Preferences.server("https://media-host.example/data/upload/") + coverUrl;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.alarmIcon.setOnClickListener(mCallback4);
            this.closeButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.alarmIcon.setImageDrawable(alarmDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.loadBlurImage(this.backgroundImage, coverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on a view-model change (0x8) or a full rebind (0x10).
            this.includedController.setPlayViewModel(viewModel);
        }
        // Runs on every pass so pending changes in the included binding are applied along with
        // this one.
        executeBindingsOn(includedController);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (includedController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Also resets the included binding, so both are fully rebound.
        includedController.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData with the same owner as this one.
        includedController.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludedController(final PlayControlBinding includedController, final int fieldId) {
        // Field id 0 is the whole-object change id. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlarmActive(final LiveData alarmActive,
                                        final int fieldId) {
        // Any value change of the alarm LiveData arrives with field id 0 and marks the alarm icon
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
