/*
 * Screen metric helpers that use the system resources rather than an app context.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.content.res.Resources;

public class ScreenUtils {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no status_bar_height dimension.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 10dp at density 2.75 gives 28 rather than
        // 27.
        return (int) (dpValue * scale + 0.5f);
    }
}
