package app.viewmodel.base;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import app.rx.callback.JobLoadingConsumer;
import app.rx.callback.ResultCallback;

import g.a.a0.e.b.h_2;
import g.a.a0.e.b.l;
import g.a.e_2;
import g.a.q;
import g.a.x.c_2;

public abstract class PlayListUseCase<R, P> extends ResultViewModel<R, P> {
    /**
     * task will flow data through `onSuccess, onError, onLoading` functions
     *
     * @return a task of the use case
     */
    public abstract e_2<Result<R>> createSource(P params);

    /**
     * automatically subscribe and observe on major thread
     */
    @Override
    public c_2 subscribe(P params) {
        e_2<Result<R>> observable = createSource(params);
        // Every event becomes a Result on liveResult. Loading and errors are wrapped through
        // Result.
        ResultCallback<Result<R>> callback = new ResultCallback<Result<R>>() {
            @Override
            public void onSuccess(Result<R> data) {
                liveResult.j(data);
            }

            @Override
            public void onLoading() {
                liveResult.j(Result.loading());
            }

            @Override
            public void onError(Throwable error) {
                // The stack trace is printed before the error Result is delivered.
                error.printStackTrace();
                liveResult.j(Result.fromError(error));
            }
        };
        q ioScheduler = g.a.d0.a.c;
        // g.a.d0.a.c is read on every call. When it is null, this stops before any wrapper is
        // built.
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // requests go through the subscribe scheduler unless the source is a g.a.a0.e.b.b_2
        boolean requestOn = !(observable instanceof g.a.a0.e.b.b_2);
        e_2 observed = new l<>(observable, ioScheduler, requestOn).b(g.a.w.a.a.a());
        JobLoadingConsumer loadingConsumer = new JobLoadingConsumer(callback);
        g.a.z.e_2 onRequest = g.a.a0.b.a.f;
        g.a.z.a emptyAction = g.a.a0.b.a.c;
        // The loading consumer wraps the already-scheduled chain, so onLoading passes through the
        // same scheduling.
        e_2 withLoading = new g.a.a0.e.b.c_2<>(observed, loadingConsumer, onRequest, emptyAction);
        g.a.z.c_2<Result<R>> onSuccess = callback::onSuccess;
        g.a.z.c_2<Throwable> onError = callback::onError;
        h_2 requestMode = h_2.INSTANCE;
        g.a.a0.h.c_2 disposable = new g.a.a0.h.c_2<>(onSuccess, onError, emptyAction, requestMode);
        // c runs before the holder is touched. A null holder then throws NullPointerException with
        // the subscription already started.
        withLoading.c(disposable);
        holder.disposables.c(disposable);
        return disposable;
    }
}
