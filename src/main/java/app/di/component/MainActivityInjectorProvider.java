/*
 * Each get returns a fresh MainActivityInjector built on the stored component, with null as its
 * only constructor argument.
 */
package app.di.component;

public class MainActivityInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public MainActivityInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new MainActivityInjector(null);
  }
}
