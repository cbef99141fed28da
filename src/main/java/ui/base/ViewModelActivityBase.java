package ui.base;

import ui.alarm.AlarmTimerDialog;

/**
 * Binds f.a.a.a_2 to AlarmTimerDialog and adds no members.
 */
public abstract class ViewModelActivityBase extends dagger.android.AndroidInjector.Builder {
}
