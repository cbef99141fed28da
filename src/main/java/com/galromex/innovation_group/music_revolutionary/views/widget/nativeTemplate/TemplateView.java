/*
 * A frame layout that keeps the native ad it is given and hides itself with GONE, so it takes no
 * space, whenever that ad is null, becoming visible again once a non-null ad is set.
 */
package com.galromex.innovation_group.music_revolutionary.views.widget.nativeTemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    private UnifiedNativeAd nativeAd;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setVisibility(nativeAd != null ? VISIBLE : GONE);
    }
}
