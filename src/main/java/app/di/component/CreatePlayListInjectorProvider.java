/*
 * Each get returns a fresh CreatePlayListInjector built on the stored component, with null as its
 * only constructor argument.
 */
package app.di.component;

public class CreatePlayListInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public CreatePlayListInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new CreatePlayListInjector(null);
  }
}
