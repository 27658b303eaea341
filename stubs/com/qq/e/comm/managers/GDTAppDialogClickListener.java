// Stand-in for Tencent GDT (YLH) ad SDK interface com.qq.e.comm.managers.GDTAppDialogClickListener (the listener type of showOpenOrInstallAppDialog).
package com.qq.e.comm.managers;

public interface GDTAppDialogClickListener {
}
