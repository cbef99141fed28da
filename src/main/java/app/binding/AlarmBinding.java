/*
 * Holds typed references to the views of a data-bound screen: a start label, a radio group with
 * four radio buttons, a back image, an edit text, a linear layout, a switch and a summary label,
 * plus a slot for an AlarmViewModel. A subclass maps the inflated views, casts them and passes
 * them to the constructor. The constructor first hands the component, root and observed-slot count
 * to ViewDataBinding and then fills the final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.views.ui.alarm.AlarmViewModel;

public abstract class AlarmBinding extends ViewDataBinding {

    public final TextView tvStart;

    public final RadioGroup rgDuration;

    public final ImageView ivBack;

    public final EditText edtMinutes;

    public final RadioButton rbOne;

    public final RadioButton rbTwo;

    public final RadioButton rbThree;

    public final RadioButton rbFour;

    public final LinearLayout layoutCustom;

    /**
     * Views arrive already cast by the caller, and _localFieldCount tells ViewDataBinding how many
     * observable slots to reserve.
     */
    public AlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvStart
        , RadioGroup rgDuration
        , ImageView ivBack
        , EditText edtMinutes
        , RadioButton rbOne
        , RadioButton rbTwo
        , RadioButton rbThree
        , RadioButton rbFour
        , LinearLayout layoutCustom
        , SwitchCompat switchEnabled
        , TextView tvSummary
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStart = tvStart;
        this.rgDuration = rgDuration;
        this.ivBack = ivBack;
        this.edtMinutes = edtMinutes;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbFour = rbFour;
        this.layoutCustom = layoutCustom;
        this.switchEnabled = switchEnabled;
        this.tvSummary = tvSummary;
    }

    public final SwitchCompat switchEnabled;

    public final TextView tvSummary;

    /**
     * This class declares no setter for mViewModel, so assigning the field sets no dirty state and
     * requests no rebind.
     */
    public AlarmViewModel mViewModel;
}
