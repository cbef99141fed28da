/*
 * Each get call creates a new AlarmInjector as an inner instance of the stored component, passing
 * null to its constructor.
 */
package app.di.component;

public class AlarmInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public AlarmInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new AlarmInjector(null);
  }
}
