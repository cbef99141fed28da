/*
 * The shared INSTANCE can serve every injection point because the factory has no fields.
 */
package app.views.ui.splash;

import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashViewModel;

/**
 * Stateless provider that returns a new SplashViewModel on every get call.
 */
public final class SplashViewModelFactory implements javax.inject.Provider<SplashViewModel> {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    @Override
    public SplashViewModel get() {
        return new SplashViewModel();
    }
}
