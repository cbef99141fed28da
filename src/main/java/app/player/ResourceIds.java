/*
 * Keeps a one-element static array holding a single resource id.
 */
package app.player;

public final class ResourceIds {
  public static final int[] resourceIds = {2130903433};
}
