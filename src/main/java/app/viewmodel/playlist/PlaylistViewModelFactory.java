/*
 * Builds a new PlayListDataSource on each get call from a freshly requested PlayListLocalSource
 * and DisposableHolder, caching neither between calls.
 */
package app.viewmodel.playlist;

import app.data.playlist.PlayListLocalSource;
import app.rx.callback.DisposableHolder;

import javax.inject.Provider;

public final class PlaylistViewModelFactory implements Provider {
  public final Provider<PlayListLocalSource> dataSourceProvider;

  public final Provider<DisposableHolder> holderProvider;

  public PlaylistViewModelFactory(Provider<PlayListLocalSource> dataSourceProvider,
      Provider<DisposableHolder> holderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    PlayListDataSource instance = new PlayListDataSource(dataSourceProvider.get());
    // The holder is not a constructor argument, so it is assigned right after construction and
    // before the instance is returned.
    instance.holder = holderProvider.get();
    return instance;
  }
}
