/*
 * Provider singleton whose get builds a new AlarmViewModel on every call, so its instances are
 * never reused.
 */
package ui.alarm;

import com.galromex.innovation_group.music_revolutionary.views.ui.alarm.AlarmViewModel;

final public class AlarmViewModelFactory implements javax.inject.Provider<AlarmViewModel> {
    public static final AlarmViewModelFactory INSTANCE = new AlarmViewModelFactory();

    @Override
    public AlarmViewModel get() {
        return new AlarmViewModel();
    }
}
