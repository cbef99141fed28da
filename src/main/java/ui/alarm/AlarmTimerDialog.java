/*
 * Sets a sleep timer from preset radio durations or from typed minutes, and stores the chosen
 * minutes under the TIMER preference. setupViews registers the dialog as the SleepTimerManager
 * listener and restores the stored choice. It then wires the radio group and the enable switch to
 * applyTimerChoice. onDestroyView drops the listener only if it still points to this dialog.
 * updateCountdownText shows the remaining milliseconds in the summary.
 */
package ui.alarm;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.local.db.prefs.AppPreferencesHelper;
import com.galromex.innovation_group.music_revolutionary.utils.TimeUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.alarm.AlarmViewModel;

import app.binding.AlarmBinding;
import app.player2.SleepTimer;
import app.ui.base.dialog.CustomDialogFragment;

public class AlarmTimerDialog extends CustomDialogFragment<AlarmBinding, AlarmViewModel> implements SleepTimer.SleepTimerListener {

    /**
     * Must be set before setupViews runs, because setupViews reads it.
     */
    public AppPreferencesHelper prefs;

    /**
     * Maps a radio id to a duration in milliseconds and stores the minutes. For example, radio_120
     * starts 2*60*60*1000 = 7,200,000 ms and stores 120. Any other id, including -1 when nothing
     * is checked, only checks rbThree, which can fire the group listener and call this method
     * again.
     */
    public static void applyTimerChoice(AlarmTimerDialog dialog, int checkedId) {
        switch (checkedId) {
            case R.id.radio_15:
                SleepTimer.SleepTimerManager.INSTANCE.start(15 * 60 * 1000);
                dialog.prefs.putInt("TIMER", 15);
                break;
            case R.id.radio_30:
                SleepTimer.SleepTimerManager.INSTANCE.start(30 * 60 * 1000);
                dialog.prefs.putInt("TIMER", 30);
                break;
            case R.id.radio_60:
                SleepTimer.SleepTimerManager.INSTANCE.start(60 * 60 * 1000);
                dialog.prefs.putInt("TIMER", 60);
                break;
            case R.id.radio_120:
                SleepTimer.SleepTimerManager.INSTANCE.start(2 * 60 * 60 * 1000);
                dialog.prefs.putInt("TIMER", 120);
                break;
            default:
                dialog.binding.rbThree.setChecked(true);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_alarm;
    }

    @Override
    public void onViewModelEvent(int what) {
        // Only event 15 is handled below; other values pass through with no effect here.
        super.onViewModelEvent(what);
        switch (what) {
            // Starts the timer with the minutes typed in by the user.
            case 15:
                // Empty input starts no timer, but dismiss below still runs. Text that is not a number
                // makes Integer.valueOf throw NumberFormatException. The minutes are multiplied as
                // int, so values above 35791 overflow.
                if (!binding.edtMinutes.getText().toString().isEmpty()) {
                    SleepTimer.SleepTimerManager.INSTANCE.start(Integer.valueOf(binding.edtMinutes.getText().toString()) * 60 * 1000);
                    prefs.putInt("TIMER", Integer.valueOf(binding.edtMinutes.getText().toString()));
                }
                dismiss();
                break;
        }
    }

    @Override
    public void setupViews() {
        // Lets SleepTimerManager report to this dialog until onDestroyView clears it.
        SleepTimer.SleepTimerManager.INSTANCE.listener = this;
        // Restores the selection only when minutes are stored and MusicApp.alarmActive yields
        // true.
        if (prefs.getInt("TIMER", 0) != 0 && MusicApp.alarmActive.getValue().booleanValue()) {

            // 15 checks rbTwo, 30 checks rbThree, 60 checks rbFour and 120 checks rbOne. Any other
            // stored value leaves the selection unchanged.
            switch (prefs.getInt("TIMER", 0)) {
                case 15:
                    binding.rbTwo.setChecked(true);
                    break;
                case 30:
                    binding.rbThree.setChecked(true);
                    break;
                case 60:
                    binding.rbFour.setChecked(true);
                    break;
                case 120:
                    binding.rbOne.setChecked(true);

                    break;
            }
        }

        // Attached after the restore above, so restoring a stored choice doesn't start the timer
        // again or rewrite TIMER.
        binding.rgDuration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A choice takes effect only while the group is clickable.
                if (radioGroup.isClickable()) {
                    applyTimerChoice(AlarmTimerDialog.this, checkedId);
                }


            }
        });

        binding.switchEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Acts only while the switch is pressed, so a setChecked call from code starts or
                // cancels nothing.
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        // Re-applies the checked radio. With none checked the id is -1, and
                        // applyTimerChoice falls back to checking rbThree.
                        applyTimerChoice(AlarmTimerDialog.this, binding.rgDuration.getCheckedRadioButtonId());
                    } else {
                        // Turning off cancels the timer and passes false to MusicApp.alarmActive,
                        // which turns off the restore in setupViews.
                        SleepTimer.SleepTimerManager.INSTANCE.cancel();
                        MusicApp.alarmActive.setValue(Boolean.FALSE);
                    }
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Clears the listener only if it still refers to this dialog, so a listener registered
        // later stays in place.
        if (SleepTimer.SleepTimerManager.INSTANCE.listener == this) SleepTimer.SleepTimerManager.INSTANCE.listener = null;
        super.onDestroyView();
    }

    /**
     * Changes the text only when the formatted time differs from the one shown. A time that
     * formats to 00:00 shows <00:01' instead. Otherwise the formatted time is shown with an
     * apostrophe added.
     */
    public void updateCountdownText(long millis) {
        if (!binding.tvSummary.getText().toString().equals(TimeUtils.formatTimer(millis)))
            if (TimeUtils.formatTimer(millis).equals("00:00")) binding.tvSummary.setText("<00:01'");
            else
                binding.tvSummary.setText(TimeUtils.formatTimer(millis) + "'");
    }
}
