package ui.base;

import ui.alarm.AlarmTimerDialog;

/**
 * Binds dagger.android.AndroidInjector.Builder to AlarmTimerDialog and adds no members.
 */
public abstract class ViewModelActivityBase extends dagger.android.AndroidInjector.Builder {
}
