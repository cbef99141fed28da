/*
 * Each get returns a fresh InfoSongInjector built on the stored component, with null as its only
 * constructor argument.
 */
package app.di.component;

public class InfoSongInjectorProvider implements javax.inject.Provider {
  public final AppComponentImpl component;

  public InfoSongInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    return component.new InfoSongInjector(null);
  }
}
