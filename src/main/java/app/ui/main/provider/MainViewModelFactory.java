/*
 * Provides a new MainViewModel on each get() call; the shared INSTANCE holds no state, so one
 * object serves every injection point.
 */
package app.ui.main.provider;

import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainViewModel;

public final class MainViewModelFactory implements javax.inject.Provider
{
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();
    
    @Override
    public Object get()
    {
        return new MainViewModel();
    }
}
