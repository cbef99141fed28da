package app.di.component;

public class ContributedInjectorProvider implements h.a.a {
  public final AppComponentImpl component;

  public ContributedInjectorProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    // Each call builds a new ContributedInjector bound to component. Nothing is cached.
    return component.new ContributedInjector(null);
  }
}
