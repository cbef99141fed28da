/*
 * Declares the views of the play page and the two variables a concrete binding fills in, namely
 * the current Song and the PlayViewModel. The constructor only stores the views that subclasses
 * hand in and passes the observed-field count up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.play.PlayViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.music.IndicatorLayout;

public abstract class PlayPageBinding extends ViewDataBinding {

    public final ImageView alarmIcon;
    public final IndicatorLayout indicator;
    public final ImageView closeButton;
    public final ImageView backgroundImage;
    public final LinearLayout controlsLayout;
    public final PlayControlBinding includedController;
    public final TextView titleText;
    public final ViewPager viewPager;
    /**
     * These two fields are public and set by the subclass setters; nothing in this class reads
     * them.
     */
    public Song mSong;
    public PlayViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and must equal the number of observed
     * field slots the subclass uses.
     */
    public PlayPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                           @NonNull ImageView alarmIcon, @NonNull IndicatorLayout indicator, @NonNull ImageView closeIcon, @NonNull ImageView imageBackground,
                           @NonNull LinearLayout controlButtons, @Nullable PlayControlBinding includedController, @NonNull TextView titleText, @NonNull ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alarmIcon = alarmIcon;
        this.indicator = indicator;
        this.closeButton = closeIcon;
        this.backgroundImage = imageBackground;
        this.controlsLayout = controlButtons;
        // Unlike the other views, the included controller binding is marked nullable.
        this.includedController = includedController;

        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * The implementation stores the song, marks it dirty and requests a rebind.
     */
    public abstract void setSong(@Nullable Song Song);

}
