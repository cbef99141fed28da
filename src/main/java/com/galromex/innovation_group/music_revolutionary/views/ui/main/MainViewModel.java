package com.galromex.innovation_group.music_revolutionary.views.ui.main;

import c.p.q;

import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import e.c.d.p.g_2;

public class MainViewModel extends BaseLifecycleViewModel {

    public q<Boolean> categoryEnabled = new q<>();

    @Override
    public void initialize() {
        super.initialize();
        // The "enableCategory" flag is read once, in initialize().
        categoryEnabled.j(g_2.b().a("enableCategory"));
    }
}
