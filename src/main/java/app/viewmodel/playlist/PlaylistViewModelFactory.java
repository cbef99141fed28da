package app.viewmodel.playlist;

import app.data.playlist.PlayListLocalSource;
import app.rx.callback.DisposableHolder;

import h.a.a;

public final class PlaylistViewModelFactory implements a {
  public final a<PlayListLocalSource> dataSourceProvider;

  public final a<DisposableHolder> holderProvider;

  public PlaylistViewModelFactory(a<PlayListLocalSource> dataSourceProvider,
      a<DisposableHolder> holderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    PlaylistViewModel instance = new PlaylistViewModel(dataSourceProvider.get());
    // Subscribe reads holder, so it is set right after construction. Skipping this makes the first
    // execute throw.
    instance.holder = holderProvider.get();
    return instance;
  }
}
