package app.rx.callback;

import io.reactivex.functions.Consumer;

/**
 * Signals loading to the callback once an observable source is subscribed.
 */
public final class LoadingConsumer implements Consumer<Object> {
  public final ResultCallback callback;

  public LoadingConsumer(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object o) {
    callback.onLoading();
  }
}
