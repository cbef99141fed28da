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

/**
 * Holds the play page views. A subclass maps them, and each field is set once in the constructor.
 */
public abstract class PlayPageBinding extends ViewDataBinding {

    public final ImageView playIcon;
    public final IndicatorLayout indicator;
    public final ImageView previousButton;
    public final ImageView backgroundImage;
    public final LinearLayout controlsLayout;
    public final PlayControlBinding includedController;
    public final TextView titleText;
    public final ViewPager viewPager;
    public Song mSong;
    public PlayViewModel mViewModel;

    /**
     * localFieldCount0 goes straight to ViewDataBinding and must equal the number of observed
     * field slots the subclass uses.
     */
    public PlayPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount0,
                           @NonNull ImageView playIcon1, @NonNull IndicatorLayout indicator2, @NonNull ImageView previousIcon, @NonNull ImageView imageBackground4,
                           @NonNull LinearLayout controlButtons5, @Nullable PlayControlBinding includedController6, @NonNull TextView textView7, @NonNull ViewPager viewPager8
    ) {
        super(bindingComponent, root, localFieldCount0);
        this.playIcon = playIcon1;
        this.indicator = indicator2;
        this.previousButton = previousIcon;
        this.backgroundImage = imageBackground4;
        this.controlsLayout = controlButtons5;
        // May be null, as its annotation allows.
        this.includedController = includedController6;

        this.titleText = textView7;
        this.viewPager = viewPager8;
    }

    /**
     * Subclasses store the song and schedule a rebind.
     */
    public abstract void setSong(@Nullable Song Song);

}
