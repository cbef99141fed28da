/*
 * Base for API responses, holding the status code that decides isSuccessful; each subclass
 * supplies the payload.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.api.response;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse<T> implements AbsResponse<T> {

    public static final int STATUS_ERROR = 1;
    public static final int STATUS_SUCCESS = 200;

    /**
     * Filled from the JSON key "code"; it is STATUS_SUCCESS when the object is built through a
     * constructor.
     */
    @SerializedName("code")
    private int status = STATUS_SUCCESS;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public boolean isSuccessful() {
        // Only an exact 200 counts as success, so STATUS_ERROR or a code such as 404 returns
        // false.
        return status == STATUS_SUCCESS;
    }
}
