package app.rx.callback;

/**
 * Both use cases route all three events into the view model's liveResult.
 */
public interface ResultCallback<T> {
    /**
     * Raise from jobs when job encounter some exception
     *
     * @param error exception
     */
    void onError(Throwable error);

    /**
     * Raise from jobs when job finished and data is ready to process
     *
     * @param data data will be deliver to `onSuccess`
     */
    void onSuccess(T data);

    /**
     * Raise from jobs when this job was started
     */
    void onLoading();
}
