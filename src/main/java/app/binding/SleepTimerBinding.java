/*
 * Binds the sleep-timer screen to an AlarmViewModel and to the app-wide MusicApp.alarmActive
 * LiveData. LiveData changes arrive through onFieldChange and a new view model through
 * setVariable. Each sets a dirty bit and requests a rebind, and executeBindings reads back only
 * the inputs whose bits are set. The alarmEnabled value flips a group of views between two
 * opposite visibility flags, while alarmActive drives the switch and the summary text. Clicks are
 * funnelled through three PositionClickListener instances into onItemClick, which calls the view
 * model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.adapter.PositionClickListener;
import app.viewmodel.music.PagedViewModel;

import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;
import com.galromex.innovation_group.music_revolutionary.views.ui.alarm.AlarmViewModel;

/**
 * Binds the sleep-timer layout to an AlarmViewModel. Dirty bits: 1 means MusicApp.alarmActive
 * changed, 2 means alarmEnabled changed, 4 means the view model was replaced, and 8 means a full
 * rebind. Click sources 1 to 3 are the ids given to the PositionClickListener instances in the
 * constructor.
 */
public class SleepTimerBinding extends AlarmBinding implements PositionClickListener.OnItemClickListener {
    /**
     * Id-only views: the title at slot 10 and the four preset radio buttons at 11 to 14 are
     * collected but carry no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final View mboundView5;
    public final TextView mboundView7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor replaces this with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.radio_15, 11);
        sViewsWithIds.put(R.id.radio_30, 12);
        sViewsWithIds.put(R.id.radio_60, 13);
        sViewsWithIds.put(R.id.radio_120, 14);
    }

    public SleepTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, 0 to 14, are filled by walking the inflated tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * Slots 0, 5 and 7 are held in this class; every other slot is passed to AlarmBinding in the
     * order 9, 3, 6, 8, 14, 11, 12, 13, 4, 2, 1, 10, which must match that constructor's
     * parameters.
     */
    private SleepTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is MusicApp.alarmActive and slot 1 is alarmEnabled, the same
        // slots onFieldChange checks.
        super(bindingComponent, root, 2, (TextView) bindings[9], (RadioGroup) bindings[3], (ImageView) bindings[6], (EditText) bindings[8], (RadioButton) bindings[14], (RadioButton) bindings[11], (RadioButton) bindings[12], (RadioButton) bindings[13], (LinearLayout) bindings[4], (SwitchCompat) bindings[2], (TextView) bindings[1], (TextView) bindings[10]);
        this.tvStart.setTag(null);
        this.rgDuration.setTag(null);
        this.ivBack.setTag(null);
        this.edtMinutes.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.layoutCustom.setTag(null);
        this.switchEnabled.setTag(null);
        this.tvSummary.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 ends up on ivBack, id 2 on mboundView7 and id 3 on tvStart when executeBindings
        // attaches them.
        this.mCallback4 = new PositionClickListener(this, 2);
        this.mCallback5 = new PositionClickListener(this, 3);
        this.mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Sources 1 and 2 both call toggleAlarm, source 3 sets event 15, and any other id returns;
        // none of them does anything while no view model is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                // The field is read here as a PagedViewModel, so AlarmViewModel is a
                // PagedViewModel.
                PagedViewModel pagedViewModel = this.mViewModel;
                if (pagedViewModel != null) {
                    pagedViewModel.setEvent(15);
                }
                return;
            } else {
                AlarmViewModel alarmViewModel = this.mViewModel;
                if (alarmViewModel != null) {
                    alarmViewModel.toggleAlarm();
                }
                return;
            }
        }
        AlarmViewModel alarmViewModel = this.mViewModel;
        if (alarmViewModel != null) {
            alarmViewModel.toggleAlarm();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that lands during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlarmViewModel alarmViewModel = this.mViewModel;
        // Bit 1: MusicApp.alarmActive changed, bit 8: full rebind.
        long alarmActiveDirty = 9L & dirtyFlags;
        boolean alarmActive;
        if (alarmActiveDirty != 0L) {
            // alarmActive is a static LiveData, so it is read even when no view model is set;
            // registering it in slot 0 keeps this binding observing it.
            LiveData alarmActiveData = MusicApp.alarmActive;
            updateLiveDataRegistration(0, alarmActiveData);
            alarmActive = ViewDataBinding.safeUnbox(alarmActiveData != null ? (Boolean) alarmActiveData.getValue() : null);
        } else {
            // When this mask is clear the value goes unused, because the switch and summary are
            // written only under the same mask.
            alarmActive = false;
        }
        // Bit 2: alarmEnabled changed, bit 4: view model replaced, bit 8: full rebind.
        long enabledDirty = 14L & dirtyFlags;
        boolean enabled;
        boolean disabled = false;
        if (enabledDirty != 0L) {
            LiveData alarmEnabled;
            if (alarmViewModel != null) {
                alarmEnabled = alarmViewModel.alarmEnabled;
            } else {
                alarmEnabled = null;
            }
            // Registers slot 1 on the current model's alarmEnabled, or clears it when the model is
            // null; a null model or value gives enabled false and disabled true.
            updateLiveDataRegistration(1, alarmEnabled);
            enabled = ViewDataBinding.safeUnbox(alarmEnabled != null ? (Boolean) alarmEnabled.getValue() : null);
            disabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!enabled));
        } else {
            enabled = false;
        }
        // Example: alarmEnabled posts true, so onFieldChange sets bit 2; 14 & 2 is nonzero,
        // enabled is true and disabled false, while 9 & 2 is 0, so the switch below is left
        // untouched.
        if (enabledDirty != 0L) {
            // The start button and minutes field receive disabled, and the other three views receive
            // enabled, so the two groups always get opposite flags.
            BindingAdapters.setVisibleIf(this.tvStart, disabled);
            BindingAdapters.setVisibleIf(this.rgDuration, enabled);
            BindingAdapters.setVisibleIf(this.edtMinutes, disabled);
            BindingAdapters.setVisibleIf(this.mboundView5, enabled);
            BindingAdapters.setVisibleIf(this.layoutCustom, enabled);
        }
        // Listeners are attached only on the full pass and are never removed by this class.
        if ((dirtyFlags & 8L) != 0L) {
            this.tvStart.setOnClickListener(this.mCallback5);
            this.ivBack.setOnClickListener(this.mCallback3);
            this.mboundView7.setOnClickListener(this.mCallback4);
        }
        if (alarmActiveDirty != 0L) {
            SwitchCompat switchCompat = this.switchEnabled;
            // Comparing first means setChecked runs only when the shown state differs from
            // alarmActive.
            if (switchCompat.isChecked() != alarmActive) {
                switchCompat.setChecked(alarmActive);
            }
            BindingAdapters.setVisibleIf(this.tvSummary, alarmActive);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 (alarmActive) sets bit 1 and slot 1 (alarmEnabled) sets bit 2; only fieldId 0,
        // the whole-value change a LiveData reports, counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 15 must be an AlarmViewModel or null, or it throws ClassCastException; bit 4 makes
        // the next pass move the alarmEnabled observer to the new model.
        if (15 == variableId) {
            this.mViewModel = (AlarmViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit is set, until executeBindings clears the
            // flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks and in the listener check, so one full pass reads both
            // values, applies all visibility flags and attaches the listeners.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

}
