/*
 * Stateless singleton provider whose get makes a new DisposableHolder each time, so no two calls
 * share a holder or its CompositeDisposable.
 */
package app.rx.callback;

public final class DisposableHolderProvider implements javax.inject.Provider {
    public static final DisposableHolderProvider INSTANCE = new DisposableHolderProvider();

    @Override public Object get() {
        return new DisposableHolder();
    }
}
