/*
 * Wraps a value so only the first getContentIfNotHandled call receives it and later calls get
 * null, so an observer seeing the same Event again does not act twice.
 */
package com.galromex.innovation_group.music_revolutionary.data.model.functional;

public class Event<T> {

    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
