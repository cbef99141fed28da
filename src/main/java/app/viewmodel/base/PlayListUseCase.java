package app.viewmodel.base;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import app.rx.callback.JobLoadingConsumer;
import app.rx.callback.ResultCallback;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public abstract class PlayListUseCase<R, P> extends ResultViewModel<R, P> {
    /**
     * task will flow data through `onSuccess, onError, onLoading` functions
     *
     * @return a task of the use case
     */
    public abstract Flowable<Result<R>> createSource(P params);

    /**
     * automatically subscribe and observe on major thread
     */
    @Override
    public Disposable subscribe(P params) {
        Flowable<Result<R>> observable = createSource(params);
        // Every event becomes a Result on liveResult. Loading and errors are wrapped through
        // Result.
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
                // The stack trace is printed before the error Result is delivered.
                error.printStackTrace();
                liveResult.setValue(Result.fromError(error));
            }
        };
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        // Schedulers.io() is read on every call. When it is null, this stops before any wrapper is
        // built.
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // requests go through the subscribe scheduler unless the source is a FlowableCreate
        Flowable<Result<R>> observed = observable.subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        JobLoadingConsumer loadingConsumer = new JobLoadingConsumer(callback);
        // The loading consumer wraps the already-scheduled chain, so onLoading passes through the
        // same scheduling.
        Flowable<Result<R>> withLoading = observed.doOnSubscribe(loadingConsumer);
        io.reactivex.functions.Consumer<Result<R>> onSuccess = callback::onSuccess;
        io.reactivex.functions.Consumer<Throwable> onError = callback::onError;
        Disposable disposable = withLoading.subscribe(onSuccess, onError);
        // subscribe runs before the holder is touched. A null holder then throws NullPointerException with
        // the subscription already started.
        holder.disposables.add(disposable);
        return disposable;
    }
}
