/*
 * The callback that EventObserver invokes with each non-null event content.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.functional;

public interface NotHandledDataListener<T> {
    void onReceiveNotHandledData(T content);
}
