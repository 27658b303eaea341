// Stand-in for Tencent GDT (YLH) ad SDK class com.qq.e.comm.managers.GDTAdSdk: no network, no pending app dialog.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    private static final GDTAdManger MANAGER = new GDTAdManger();

    public static GDTAdManger getGDTAdManger() {
        return MANAGER;
    }

    public static class GDTAdManger {
        /**
         * Shows the open-or-install dialog for a downloaded app; no app is pending here, so no
         * dialog shows and 0 is returned.
         */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
