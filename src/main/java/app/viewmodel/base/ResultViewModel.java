package app.viewmodel.base;

import androidx.lifecycle.LiveData;

import c.p.q;

import app.rx.callback.DisposableHolder;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import g.a.x.c_2;

import java.lang.ref.WeakReference;

public abstract class ResultViewModel<R, P> {
    public q<Result<R>> liveResult;
    /**
     * A weak reference does not keep the disposable alive, so cancel may find null and do nothing.
     */
    public WeakReference<c_2> currentDisposable = new WeakReference<>(null);
    public DisposableHolder holder;

    public ResultViewModel() {
        liveResult = new q<>();
    }

    public abstract c_2 subscribe(P params);

    public void cancel() {
        c_2 disposable = currentDisposable.get();
        // Cancel acts only when the disposable is still held and l() is false. Otherwise the
        // reference is left unchanged.
        if (disposable != null && !disposable.l()) {
            disposable.h();
            currentDisposable = new WeakReference<>(null);
        }
    }

    /**
     * The data will be automatically deliver to callback function in `subscribe`
     *
     * @param params the parameter of the action
     * @return Result with R type
     */
    public LiveData<Result<R>> execute(P params) {
        // An earlier subscription is not cancelled here and can still write to the same
        // liveResult.
        c_2 disposable = subscribe(params);
        currentDisposable = new WeakReference<>(disposable);
        return liveResult;
    }

}
