package ui.base;

import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

/**
 * Binds dagger.android.AndroidInjector.Builder to SplashActivity and adds no members.
 */
public abstract class SplashActivityBase extends dagger.android.AndroidInjector.Builder {
}
