package app.viewmodel.base;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import app.rx.callback.LoadingConsumer;
import app.rx.callback.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public abstract class SongUseCase<R, P> extends ResultViewModel<R, P> {

    /**
     * task will flow data through `onSuccess, onError, onLoading` functions
     *
     * @return a task of the use case
     */
    public abstract Observable<Result<R>> createSource(P params);

    /**
     * automatically subscribe and observe on major thread
     */
    @Override
    public Disposable subscribe(P params) {
        Observable<Result<R>> observable = createSource(params);
        ResultCallback<Result<R>> callback = new ResultCallback<Result<R>>() {
            @Override
            public void onSuccess(Result<R> data) {
                liveResult.setValue(data);
            }

            @Override
            public void onLoading() {
                liveResult.setValue(Result.loading());
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                liveResult.setValue(Result.fromError(error));
            }
        };
        // The chain is rebuilt from createSource on every subscribe, so each execute gets its own
        // pipeline.
        Observable<Result<R>> observed = observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        LoadingConsumer loadingConsumer = new LoadingConsumer(callback);
        // The loading consumer sits ahead of subscribe, so onLoading is signalled through the same
        // callback as the data.
        Disposable disposable = observed.doOnSubscribe(loadingConsumer)
                .subscribe(callback::onSuccess, callback::onError);
        // The factory must set holder before execute. A null holder throws here after the
        // disposable already exists.
        holder.disposables.add(disposable);
        return disposable;
    }
}
