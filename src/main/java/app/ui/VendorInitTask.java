package app.ui;

import android.app.Activity;

import com.bravevan.itf.BYBaseCallBack;

/**
 * Run on the main thread when the splash may draw into the notch: the device's notch adapter, if
 * there is one, opens the cutout area of the activity's window.
 */
public final class VendorInitTask implements BYBaseCallBack {
    public final VendorAdapterHolder adapterHolder;
    public final Activity activity;

    public VendorInitTask(VendorAdapterHolder adapterHolder, Activity activity) {
        this.adapterHolder = adapterHolder;
        this.activity = activity;
    }

    @Override
    public final void call() {
        NotchDetector adapter = adapterHolder.adapter;
        if (adapter != null) {
            adapter.enableNotchDisplay(activity);
        }
    }
}
