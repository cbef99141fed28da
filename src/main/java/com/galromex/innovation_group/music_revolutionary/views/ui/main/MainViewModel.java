/*
 * Exposes whether the category feature is enabled, read from Firebase Remote Config under
 * "enableCategory" when initialize runs.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MainViewModel extends BaseLifecycleViewModel {

    public MutableLiveData<Boolean> categoryEnabled = new MutableLiveData<>();

    @Override
    public void initialize() {
        super.initialize();
        // Until initialize runs, categoryEnabled holds no value.
        categoryEnabled.setValue(FirebaseRemoteConfig.getInstance().getBoolean("enableCategory"));
    }
}
