/*
 * Hides BaseActivity.fragment with a slide-down exit animation, then clears fragmentShowing so
 * that showFragment can show it again. BaseActivity.hideFragment posts this through a Handler.
 */
package app.ui.base.binding;

import android.os.Build;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galromex.innovation_group.music_revolutionary.R;

/**
 * Hides the activity's fragment with a slide-down animation.
 */
public class HideFragmentRunnable implements Runnable {

    public final BaseActivity activity;

    public HideFragmentRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transact = fragmentManager.beginTransaction();
        // Slide-down exit animation, no other animations.
        transact.setCustomAnimations(0, R.anim.fragment_slide_down, 0, 0);

        Fragment fragment = activity.fragment;

        // Operation 4 hides the fragment.
        transact.hide(fragment);

        // From API 24 the commit is queued. Earlier versions commit at once with commitNow and
        // then flush any other pending transactions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transact.commit();
        } else {
            transact.commitNow();
            fragmentManager.executePendingTransactions();
        }
        // Cleared right after the commit call, even when a queued commit hasn't run yet.
        activity.fragmentShowing = false;
    }
}
