/*
 * Three argument-free callbacks: onOpen, onClose and onFinish.
 */
package app.ui;

public interface LifecycleCallback {

  void onClose();

  void onOpen();

  void onFinish();
}
