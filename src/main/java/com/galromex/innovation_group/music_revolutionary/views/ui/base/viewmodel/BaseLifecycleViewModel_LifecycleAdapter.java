/*
 * Lifecycle adapter that routes each lifecycle event to the matching handler on the wrapped view
 * model: create, pause, resume, stop and destroy each map to one doOn method. Each branch returns
 * after its handler, so one event causes at most one call.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseLifecycleViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final BaseLifecycleViewModel viewModel;

  public BaseLifecycleViewModel_LifecycleAdapter(BaseLifecycleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    // With no logger, every matching handler runs. With a logger, a handler runs only when
    // logger.approveCall accepts its name.
    boolean hasLogger = logger != null;
    // Returns before any branch, so a dispatch with onAny true calls no handler.
    if (onAny) {
      return;
    }
    // An ON_START event matches none of the branches below and calls nothing.
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("doOnCreate", 1)) {
        viewModel.doOnCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("doOnPause", 1)) {
        viewModel.doOnPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("doOnResume", 1)) {
        viewModel.doOnResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("doOnStop", 1)) {
        viewModel.doOnStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("doOnDestroy", 1)) {
        viewModel.doOnDestroy();
      }
      return;
    }
  }
}
