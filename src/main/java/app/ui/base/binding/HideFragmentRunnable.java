package app.ui.base.binding;

import android.os.Build;

import androidx.fragment.app.Fragment;

import c.n.b.r;
import c.n.b.z;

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

        // Runs from a Handler post, so it executes on a later pass of the posting thread's looper.
        r fragmentManager = activity.n();
        c.n.b.a transact = new c.n.b.a(fragmentManager);
        // Slide-down exit animation, no other animations.
        transact.b = 0;
        transact.c_5 = R.anim.fragment_slide_down;
        transact.d = 0;
        transact.e_4 = 0;

        // Requires a fragment created by an earlier showFragment call; if it is null,
        // NullPointerException is thrown below.
        Fragment fragment = activity.fragment;
        r attachedManager = fragment.r;
        if (attachedManager != null && attachedManager != transact.p) {
            throw new IllegalStateException(new StringBuilder("Cannot hide Fragment attached to a different FragmentManager. Fragment ")
                    .append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
        }

        // Operation 4 hides the fragment.
        z.a op = new z.a(4, fragment);
        transact.b(op);

        // N and later commit through a single call. Earlier versions commit and then drive the
        // manager themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transact.c();
        } else {
            transact.e();
            r manager = activity.n();
            manager.C(true);
            manager.K();
        }
        // Cleared after the commit, so the next back press gets default handling.
        activity.fragmentShowing = false;
    }
}
