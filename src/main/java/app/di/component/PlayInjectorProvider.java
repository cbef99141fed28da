/*
 * Each get call creates a new PlayInjector as an inner instance of the stored component, passing
 * null to its constructor.
 */
package app.di.component;

public class PlayInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public PlayInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new PlayInjector(null);
  }
}
