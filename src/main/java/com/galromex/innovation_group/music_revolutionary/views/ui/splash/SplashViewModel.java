/*
 * An empty view model that gives the splash activity the lifecycle-aware base type it is declared
 * with.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.splash;

import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.BaseLifecycleViewModel;

public class SplashViewModel extends BaseLifecycleViewModel {
}
