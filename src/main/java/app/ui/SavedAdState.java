/*
 * Serializable holder for an ad session, its controller and a loaded flag.
 */
package app.ui;

import java.io.Serializable;

public final class SavedAdState implements Serializable {
    public NativeAdModel adSession;
    public boolean loaded = false;
    public AdController2 adManager;
}
