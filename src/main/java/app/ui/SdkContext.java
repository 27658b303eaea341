package app.ui;

/**
 * The GDT config adapter the mediation host calls: it keeps the latest init values and whether the
 * SDK is initialised, and reaches the SDK through its SdkManager.
 */
public class SdkContext extends GdtSdkHandler {
    public CallbackHolder activeHolder;
    public boolean initialized;
    public final SdkManager manager = new SdkManager();

    public final SdkManager getManager() {
        return this.manager;
    }
}
