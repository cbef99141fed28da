/*
 * View model base that observes an outer lifecycle and mirrors its create, resume and destroy
 * events into its own registry, so it can be the lifecycle owner for LiveData observers attached
 * by subclasses. Pause and stop events are received but not forwarded. The first create event runs
 * initialize once, guarded by the initialized flag, before the registry moves to created.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import app.viewmodel.music.PagedViewModel;

public class BaseLifecycleViewModel extends PagedViewModel implements LifecycleObserver, LifecycleOwner {
    /**
     * The registry is built from this object and returned by getLifecycle(), so this view model serves as its
     * own lifecycle owner.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Set by initialize so that a repeated create event skips initialization.
     */
    public boolean initialized = false;

    public BaseLifecycleViewModel() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void doOnCreate() {
        if (!initialized) initialize();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void doOnResume() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void doOnPause() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void doOnStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void doOnDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }


    /**
     * Subclasses that override this must call super, or the flag stays false and each create event
     * initializes again.
     */
    public void initialize() {
        initialized = true;
        failed.setValue(true);
    }
}
