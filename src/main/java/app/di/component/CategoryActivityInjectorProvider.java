/*
 * Each get call creates a new CategoryActivityInjector as an inner instance of the stored
 * component, passing null to its constructor.
 */
package app.di.component;

public class CategoryActivityInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public CategoryActivityInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new CategoryActivityInjector(null);
  }
}
