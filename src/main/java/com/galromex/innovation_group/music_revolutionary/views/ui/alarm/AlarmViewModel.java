package com.galromex.innovation_group.music_revolutionary.views.ui.alarm;

import c.p.q;

import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

public class AlarmViewModel extends BaseLifecycleViewModel {
    public q<Boolean> alarmEnabled=new q<>();

    public AlarmViewModel() {
        // Starts as true, so the first toggle turns the alarm off.
        alarmEnabled.j(Boolean.TRUE);
    }

    public void toggleAlarm() {
        alarmEnabled.j(!alarmEnabled.d());
    }
}
