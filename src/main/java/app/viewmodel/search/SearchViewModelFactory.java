package app.viewmodel.search;

import app.provider.database.DatabaseHolder;
import app.rx.callback.DisposableHolder;

import h.a.a;

public final class SearchViewModelFactory implements a {
  public final a<DatabaseHolder> repositoryProvider;

  public final a<DisposableHolder> holderProvider;

  public SearchViewModelFactory(a<DatabaseHolder> repositoryProvider,
      a<DisposableHolder> holderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    SearchViewModel instance = new SearchViewModel(repositoryProvider.get());
    // holder is assigned after construction. Without it, SongUseCase.subscribe throws
    // NullPointerException on the first execute.
    instance.holder = holderProvider.get();
    return instance;
  }
}
