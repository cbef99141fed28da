package com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel;

import c.p.f_2;
import c.p.i_2;
import c.p.j_2;
import c.p.k;
import c.p.s;

import app.viewmodel.music.PagedViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaseLifecycleViewModel extends PagedViewModel implements i_2, j_2 {
    /**
     * The registry is built from this object and returned by a(), so this view model serves as its
     * own lifecycle owner.
     */
    public k lifecycleRegistry = new k(this);

    public boolean initialized = false;

    public BaseLifecycleViewModel() {
        new AtomicBoolean(false);
    }

    @Override
    public f_2 a() {
        return lifecycleRegistry;
    }

    @s(f_2.a.ON_CREATE)
    public void doOnCreate() {
        // The flag keeps initialize from running twice if ON_CREATE arrives again. Initialization
        // happens before the event reaches this object's registry.
        if (!initialized) initialize();
        lifecycleRegistry.e(f_2.a.ON_CREATE);
    }

    @s(f_2.a.ON_RESUME)
    public void doOnResume() {
        lifecycleRegistry.e(f_2.a.ON_RESUME);
    }

    /**
     * Pause and stop are not forwarded to the registry.
     */
    @s(f_2.a.ON_PAUSE)
    public void doOnPause() {
    }


    @s(f_2.a.ON_STOP)
    public void doOnStop() {
    }

    @s(f_2.a.ON_DESTROY)
    public void doOnDestroy() {
        lifecycleRegistry.e(f_2.a.ON_DESTROY);
    }


    public void initialize() {
        // The flag is set before any subclass work, so an override that calls super first is
        // marked done.
        initialized = true;
        failed.j(true);
    }
}
