package app.di.component;

public class MusicRepositoryProvider implements h.a.a {
  public final AppComponentImpl component;

  public MusicRepositoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @java.lang.Override
  public Object get() {
    // Each call builds a new MusicRepository bound to component. Nothing is cached.
    return component.new MusicRepository(null);
  }
}
