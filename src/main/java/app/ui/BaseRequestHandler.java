/*
 * Base for ad loaders whose load method accepts a request and listener and does nothing.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseRequestHandler implements AdLoadCallback {

    @Override 

    public void load(@NonNull Context context, @NonNull AdRequest3 adRequest, @NonNull AdLoadListener callback) {
    }
}
