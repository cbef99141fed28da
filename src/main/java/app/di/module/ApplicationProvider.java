/*
 * Supplies the Application by asking the wrapped provider on each get call and rejecting a null
 * result, so callers receive either a non-null Application or a NullPointerException.
 */
package app.di.module;

import android.app.Application;

public final class ApplicationProvider implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationSupplier;

  public ApplicationProvider(AppModule module, javax.inject.Provider<Application> applicationSupplier) {
    this.module = module;
    this.applicationSupplier = applicationSupplier;
  }

  @Override
  public Object get() {
    Application application = applicationSupplier.get();
    // A null from the supplier becomes an exception here instead of being passed on.
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return application;
  }
}
