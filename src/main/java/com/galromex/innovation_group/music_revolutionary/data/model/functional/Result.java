/*
 * Wraps either data or a Failure so that one object can stand for loading, success, empty or
 * error. Factories build each state. fromData stores the data, fromError maps a Throwable to a
 * Failure kind, fromResponse checks a BaseResponse status, and loading leaves both fields null.
 * The is* checks look only at which field is set.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.functional;

import com.galromex.innovation_group.music_revolutionary.data.model.api.response.BaseResponse;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class Result<T> {

    private T data;
    private Failure failure;

    public Result() { }

    public Result(T data, Failure failure) {
        this.data = data;
        this.failure = failure;
    }

    public static <T> Result<T> fromData(T data) {
        return new Result<>(data, null);
    }

    public static <T> Result<T> fromError(Throwable throwable) {
        return new Result<>(null, getFailureReason(throwable));
    }

    public static <T> Result<T> fromResponse(BaseResponse<T> response){
        if(response.getStatus() == BaseResponse.STATUS_SUCCESS){
            return fromData(response.getData());
        }else{
            // Any status other than success becomes an APIError whose message is the response's
            // toString.
            return new Result<>(null,new Failure.APIError("error",response.toString()));
        }
    }

    /**
     * Example: a SocketTimeoutException maps to NetworkConnection, so isError is true. A null
     * throwable maps to a null failure, so fromError(null) reports isLoading.
     */
    private static Failure getFailureReason(Throwable throwable) {
        if (throwable == null) {
            return null;
        } else if (throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException) {
            return new Failure.NetworkConnection();
        } else {
            return new Failure.ServerError();
        }
    }

    public static <T> Result<T> loading() {
        return new Result<>();
    }

    public T getData() {
        return data;
    }

    public Failure getFailure() {
        return failure;
    }

    public boolean isEmpty() {
        return failure instanceof Failure.Empty;
    }

    public boolean isError() {
        return failure != null && !(failure instanceof Failure.Empty);
    }

    public boolean isLoading() {
        return failure == null && data == null;
    }

    /**
     * Only data is checked, so a result that holds both data and a failure is both a success and
     * an error.
     */
    public boolean isSuccess() {
        return data != null;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFailure(Failure failure) {
        this.failure = failure;
    }
}
