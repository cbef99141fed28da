package com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel;

import c.p.e_2;
import c.p.f_2;
import c.p.j_2;
import c.p.p;

/**
 * Routes each lifecycle event to the handler of the same name on the view model. Events with no
 * handler here do nothing.
 */
public class BaseLifecycleViewModel_LifecycleAdapter implements e_2 {
  public final BaseLifecycleViewModel viewModel;

  public BaseLifecycleViewModel_LifecycleAdapter(BaseLifecycleViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a(j_2 owner, f_2.a event,
      boolean onAny, p logger) {
    // With no logger, every matching handler runs. With a logger, a handler runs only when
    // logger.a accepts its name.
    boolean hasLogger = logger != null;
    // Catch-all calls are ignored, since each handler reacts only to its own event.
    if (onAny) {
      return;
    }
    if (event == f_2.a.ON_CREATE) {
      if (!hasLogger || logger.a("doOnCreate", 1)) {
        viewModel.doOnCreate();
      }
      return;
    }
    if (event == f_2.a.ON_PAUSE) {
      if (!hasLogger || logger.a("doOnPause", 1)) {
        viewModel.doOnPause();
      }
      return;
    }
    if (event == f_2.a.ON_RESUME) {
      if (!hasLogger || logger.a("doOnResume", 1)) {
        viewModel.doOnResume();
      }
      return;
    }
    if (event == f_2.a.ON_STOP) {
      if (!hasLogger || logger.a("doOnStop", 1)) {
        viewModel.doOnStop();
      }
      return;
    }
    if (event == f_2.a.ON_DESTROY) {
      if (!hasLogger || logger.a("doOnDestroy", 1)) {
        viewModel.doOnDestroy();
      }
      return;
    }
  }
}
