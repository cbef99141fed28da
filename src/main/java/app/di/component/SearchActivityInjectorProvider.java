/*
 * Each get returns a fresh SearchActivityInjector built on the stored component, with null as its
 * only constructor argument.
 */
package app.di.component;

public class SearchActivityInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public SearchActivityInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new SearchActivityInjector(null);
  }
}
