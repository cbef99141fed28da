/*
 * Horizontal row of page dots whose image children come from outside this class, such as a layout
 * file; setCurrent marks one as selected.
 */
package com.galromex.innovation_group.music_revolutionary.views.widget.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galromex.innovation_group.music_revolutionary.R;

public class IndicatorLayout extends LinearLayout {

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCurrent(int position) {
        // The position counts all children, so a non-image child still takes an index, and a
        // position out of range leaves every dot unselected.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageResource(i == position ? R.drawable.ic_play_page_indicator_selected
                        : R.drawable.ic_play_page_indicator_unselected);
            }
        }
    }
}
