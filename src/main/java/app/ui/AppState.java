/*
 * Holds process-wide static state: an enabled flag and a shared Settings2 reference.
 */
package app.ui;

public final class AppState {

  public static boolean enabled;
  public static Settings2 settings;

}
