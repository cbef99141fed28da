package app.rx.callback;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableHolder {
    public CompositeDisposable disposables;

    public DisposableHolder() {
        // Each holder creates its own CompositeDisposable. The field stays public and reassignable.
        this.disposables = new CompositeDisposable();
    }
}
