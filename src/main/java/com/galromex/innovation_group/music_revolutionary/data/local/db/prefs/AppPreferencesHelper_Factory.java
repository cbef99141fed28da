/*
 * Makes AppPreferencesHelper instances from a Context provider. get() calls provideInstance, which
 * builds a new helper each time and keeps no cache.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db.prefs;

import android.content.Context;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public AppPreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return provideInstance(contextProvider);
  }

  public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPreferencesHelper_Factory(contextProvider);
  }

  public static AppPreferencesHelper provideInstance(Provider<Context> contextProvider) {
    // The Context is asked for again on every call.
    return new AppPreferencesHelper(contextProvider.get());
  }

  /**
   * Builds a helper straight from a Context, without any provider.
   */
  public static AppPreferencesHelper newAppPreferencesHelper(Context context) {
    return new AppPreferencesHelper(context);
  }
}
