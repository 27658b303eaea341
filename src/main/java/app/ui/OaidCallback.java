package app.ui;

/**
 * Receives the device's OAID once it is known (OaidTask, IdiomApp.OaidHandler, DeviceInfo2.ImeiCallbackWrapper).
 */
public interface OaidCallback {
    void onOaidReceived(String id);
}
