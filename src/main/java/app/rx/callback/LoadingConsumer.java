package app.rx.callback;

import g.a.z.c_2;

/**
 * Signals loading to the callback once an observable source is subscribed.
 */
public final class LoadingConsumer implements c_2 {
  public final ResultCallback callback;

  public LoadingConsumer(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void b(Object o) {
    callback.onLoading();
  }
}
