/*
 * Builds a new PlayViewModel on each get() call, taking the database manager from the injected
 * provider at that moment rather than at construction, so the provider decides whether the manager
 * is shared.
 */
package app.ui.play;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.views.ui.play.PlayViewModel;

public final class PlayViewModelFactory implements javax.inject.Provider
{
    public final javax.inject.Provider<DataBaseManager> dbManagerProvider;
    
    public PlayViewModelFactory(javax.inject.Provider<DataBaseManager> dbManagerProvider)
    {
        this.dbManagerProvider = dbManagerProvider;
    }
    
    @Override
    public Object get()
    {
        return new PlayViewModel(dbManagerProvider.get());
    }
}
