package app.di.component;

import com.galromex.innovation_group.music_revolutionary.MusicApp;

/**
 * Typed on MusicApp through its parent interface.
 */
public interface AppInjector extends dagger.android.AndroidInjector<MusicApp> {
    interface Builder {
        Builder setApplication(android.app.Application application);
        AppInjector build();
    }
}
