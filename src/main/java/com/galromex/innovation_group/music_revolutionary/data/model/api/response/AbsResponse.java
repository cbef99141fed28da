/*
 * Contract for API responses: a success flag plus a typed payload.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.api.response;

public interface AbsResponse<T> {

    boolean isSuccessful();

    T getData();

}
