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

/**
 * Base binding for the alarm screen. It holds the view references set once in the constructor and
 * an AlarmViewModel for the implementing class.
 */
public abstract class AlarmBinding extends ViewDataBinding {

    public final TextView tvHeader;

    public final RadioGroup rgRepeat;

    public final ImageView ivBack;

    public final EditText edtName;

    public final RadioButton rbOne;

    public final RadioButton rbTwo;

    public final RadioButton rbThree;

    public final RadioButton rbFour;

    public final LinearLayout layoutDays;

    public AlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHeader
        , RadioGroup rgRepeat
        , ImageView ivBack
        , EditText edtName
        , RadioButton rbOne
        , RadioButton rbTwo
        , RadioButton rbThree
        , RadioButton rbFour
        , LinearLayout layoutDays
        , SwitchCompat switchEnabled
        , TextView tvSummary
        , TextView textView11
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.rgRepeat = rgRepeat;
        this.ivBack = ivBack;
        this.edtName = edtName;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rbThree = rbThree;
        this.rbFour = rbFour;
        this.layoutDays = layoutDays;
        this.switchEnabled = switchEnabled;
        this.tvSummary = tvSummary;
    }

    public final SwitchCompat switchEnabled;

    public final TextView tvSummary;

    /**
     * This has no setter at this level, so the implementing class decides how it is stored and
     * rebound.
     */
    public AlarmViewModel mViewModel;
}
