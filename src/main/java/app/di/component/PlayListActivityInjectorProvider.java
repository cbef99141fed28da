/*
 * Each get call creates a new PlayListActivityInjector as an inner instance of the stored
 * component, passing null to its constructor.
 */
package app.di.component;

public class PlayListActivityInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public PlayListActivityInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new PlayListActivityInjector(null);
  }
}
