/*
 * Observes LiveData that carries Event wrappers and passes each one's content to the listener only
 * when getContentIfNotHandled yields non-null.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.functional;

import androidx.lifecycle.Observer;

public class EventObserver<T> implements Observer<Event<T>> {

    private NotHandledDataListener<T> listener;

    public EventObserver(NotHandledDataListener<T> listener){
        this.listener = listener;
    }

    @Override
    public void onChanged(Event<T> value) {
       // Null content is not forwarded, so the listener never receives null.
       T data = value.getContentIfNotHandled();
       if(data != null){
           listener.onReceiveNotHandledData(data);
       }
    }
}
