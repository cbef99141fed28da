package app.di.component;

public class PlayViewModelProvider implements h.a.a {
  public final AppComponentImpl component;

  public PlayViewModelProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    // Each call builds a new PlayViewModel bound to component. Nothing is cached.
    return component.new PlayViewModel(null);
  }
}
