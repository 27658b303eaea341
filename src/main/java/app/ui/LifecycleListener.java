/*
 * Callbacks for a component's start, stop and destroy lifecycle events.
 */
package app.ui;

public interface LifecycleListener {
  void onStart();

  void onStop();

  void onDestroy();
}
