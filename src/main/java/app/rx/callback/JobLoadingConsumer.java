package app.rx.callback;

import g.a.z.c_2;

/**
 * Signals loading to the callback once a flowable source is subscribed.
 */
public final class JobLoadingConsumer implements c_2 {
  public final ResultCallback callback;

  public JobLoadingConsumer(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void b(Object o) {
    callback.onLoading();
  }
}
