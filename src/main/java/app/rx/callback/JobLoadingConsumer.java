package app.rx.callback;

import io.reactivex.functions.Consumer;

/**
 * Signals loading to the callback once a flowable source is subscribed.
 */
public final class JobLoadingConsumer implements Consumer<Object> {
  public final ResultCallback callback;

  public JobLoadingConsumer(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void accept(Object o) {
    callback.onLoading();
  }
}
