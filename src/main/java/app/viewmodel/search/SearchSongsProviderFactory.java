/*
 * Injection provider that builds a SearchUseCase from the database-holder provider and then sets
 * its disposable holder from the second provider; each get returns a new instance.
 */
package app.viewmodel.search;

import app.provider.database.DatabaseHolder;
import app.rx.callback.DisposableHolder;

import javax.inject.Provider;

/**
 * Implements the raw Provider, so get returns Object and callers must cast it.
 */
public final class SearchSongsProviderFactory implements Provider {
  public final Provider<DatabaseHolder> repositoryProvider;

  public final Provider<DisposableHolder> holderProvider;

  public SearchSongsProviderFactory(Provider<DatabaseHolder> repositoryProvider,
      Provider<DisposableHolder> holderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    SearchUseCase instance = new SearchUseCase(repositoryProvider.get());
    // holder is assigned after construction. Without it, SongUseCase.subscribe throws
    // NullPointerException on the first execute.
    instance.holder = holderProvider.get();
    return instance;
  }
}
