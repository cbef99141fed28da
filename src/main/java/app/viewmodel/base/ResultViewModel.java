package app.viewmodel.base;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.rx.callback.DisposableHolder;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class ResultViewModel<R, P> {
    public MutableLiveData<Result<R>> liveResult;
    /**
     * A weak reference does not keep the disposable alive, so cancel may find null and do nothing.
     */
    public WeakReference<Disposable> currentDisposable = new WeakReference<>(null);
    public DisposableHolder holder;

    public ResultViewModel() {
        liveResult = new MutableLiveData<>();
    }

    public abstract Disposable subscribe(P params);

    public void cancel() {
        Disposable disposable = currentDisposable.get();
        // Cancel acts only when the disposable is still held and isDisposed() is false. Otherwise the
        // reference is left unchanged.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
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
        Disposable disposable = subscribe(params);
        currentDisposable = new WeakReference<>(disposable);
        return liveResult;
    }

}
