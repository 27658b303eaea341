/*
 * Deprecated contract for loading an ad from a Context, an AdRequest3 and an AdLoadListener.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface AdLoadCallback {
  void load(@NonNull Context context, @NonNull AdRequest3 request, @NonNull AdLoadListener listener);
}
