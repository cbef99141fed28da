/*
 * Each get returns a fresh SelectPlayListInjector built on the stored component, with null as its
 * only constructor argument.
 */
package app.di.component;

public class SelectPlayListInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public SelectPlayListInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new SelectPlayListInjector(null);
  }
}
