/*
 * A callback pair that reports whether an operation on a LifecycleCallback task succeeded or
 * failed.
 */
package app.ui;

import androidx.annotation.NonNull;

public interface ResultListener {
  // 操作成功回调
  void onSuccess(@NonNull LifecycleCallback task);

  // 操作失败回调
  void onFailure(@NonNull LifecycleCallback task);
}
