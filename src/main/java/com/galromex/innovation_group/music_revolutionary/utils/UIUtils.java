/*
 * Window styling helpers for drawing content under the system bars.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class UIUtils {

    public static void transitionStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and letting the window draw bar backgrounds are needed for
        // setStatusBarColor to take effect. The layout flags then extend content under the
        // transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void hideNavAndStatus(View decorView) {
        // Hides both the status and navigation bars. The sticky immersive flag lets a swipe show
        // them briefly, then hides them again without clearing these flags. The LAYOUT flags keep
        // content size stable when the bars appear.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
