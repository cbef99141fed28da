package app.rx.callback;

import g.a.x.b_2;

public class DisposableHolder {
    public b_2 disposables;

    public DisposableHolder() {
        // Each holder creates its own b_2. The field stays public and reassignable.
        this.disposables = new b_2();
    }
}
