package app.di.component;

import com.galromex.innovation_group.music_revolutionary.MusicApp;

/**
 * Typed on MusicApp through its parent interface. Builder declares no members.
 */
public interface AppInjector extends f.a.a<MusicApp> {
    interface Builder {
    }
}
