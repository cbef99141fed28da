package app.di.component;

public class DataBaseInjectorProvider implements h.a.a {
  public final AppComponentImpl component;

  public DataBaseInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    // Each call builds a new DataBaseInjector bound to component. Nothing is cached.
    return component.new DataBaseInjector(null);
  }
}
