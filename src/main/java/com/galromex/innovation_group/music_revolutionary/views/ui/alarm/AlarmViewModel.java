/*
 * View model holding an alarm on/off flag as live data that starts enabled; toggleAlarm flips the
 * current value.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.alarm;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

public class AlarmViewModel extends BaseLifecycleViewModel {
    public MutableLiveData<Boolean> alarmEnabled=new MutableLiveData<>();

    public AlarmViewModel() {
        alarmEnabled.setValue(Boolean.TRUE);
    }

    public void toggleAlarm() {
        // Unboxes the current value, so the flag must hold a non-null value when this runs.
        alarmEnabled.setValue(!alarmEnabled.getValue());
    }
}
