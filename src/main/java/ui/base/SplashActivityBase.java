package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

/**
 * Binds f.a.a.a_2 to SplashActivity and adds no members.
 */
public abstract class SplashActivityBase extends dagger.android.AndroidInjector.Builder {
}
