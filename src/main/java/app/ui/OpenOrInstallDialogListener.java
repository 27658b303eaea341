package app.ui;

import com.qq.e.comm.managers.GDTAppDialogClickListener;

/** The listener GDT's open-or-install app dialog is shown with, for the manager that asked. */
public final class OpenOrInstallDialogListener implements GDTAppDialogClickListener {
    public final SdkManager manager;

    public OpenOrInstallDialogListener(SdkManager manager) {
        this.manager = manager;
    }
}
