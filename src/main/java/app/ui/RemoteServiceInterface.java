/*
 * Binder-capable interface type that adds no methods of its own.
 */
package app.ui;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
