/*
 * Reports why this app's main process last exited, using the platform's recorded application exit
 * info on API 30 and above. describeExit fetches the package's exit records and takes the first
 * one whose process name matches the app's process. It formats that record's reason code through
 * reasonName, and every other outcome returns a fixed fallback text. Both methods first consult a
 * patch proxy and return its result unchanged when it reports support. A session id is also
 * generated when the class loads.
 */
package app.ui;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ExitReasonHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String DEFAULT_REASON = XorCipher.xorTransform("", "");

    public static final String UNKNOWN_REASON;

    /**
     * A new random value each time the class is loaded, so it stays fixed while the class remains
     * loaded.
     */
    public static final String SESSION_ID = UUID.randomUUID().toString();

    /**
     * Codes 1 to 16 each have their own branch; any other code, including 0 or a negative value,
     * falls to the default text.
     */
    public static String reasonName(int reason) {
        // If the proxy reports a supported result, that result replaces the switch below entirely.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(reason)}, (Object)null, changeQuickRedirect, true, 5609, (Class[])new Class[]{Integer.TYPE}, String.class);
        if (patchProxyResult.isSupported) {
            return (String)patchProxyResult.result;
        }
        switch(reason) {
            case 1:
                return XorCipher.xorTransform("", "");
            case 2:
                return XorCipher.xorTransform("", "");
            case 3:
                return XorCipher.xorTransform("", "");
            case 4:
                return XorCipher.xorTransform("", "");
            case 5:
                return XorCipher.xorTransform("", "");
            case 6:
                return XorCipher.xorTransform("", "");
            case 7:
                return XorCipher.xorTransform("", "");
            case 8:
                return XorCipher.xorTransform("", "");
            case 9:
                return XorCipher.xorTransform("", "");
            case 10:
                return XorCipher.xorTransform("", "");
            case 11:
                return XorCipher.xorTransform("", "");
            case 12:
                return XorCipher.xorTransform("", "");
            case 13:
                return XorCipher.xorTransform("", "");
            case 14:
                return XorCipher.xorTransform("", "");
            case 15:
                return XorCipher.xorTransform("", "");
            case 16:
                return XorCipher.xorTransform("", "");
            default:
                return XorCipher.xorTransform("", "");
        }
    }

    /**
     * Returns a fixed text below API 30, when the activity manager is missing, when no record
     * matches the process, or when any step throws.
     */
    public static String describeExit(Context context) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{context}, (Object)null, changeQuickRedirect, true, 5608, (Class[])new Class[]{Context.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String)patchProxyResult.result;
        } else if (Build.VERSION.SDK_INT < 30) {
            return XorCipher.xorTransform("", "");
        } else {
            try {
                ActivityManager activityManager = (ActivityManager)context.getSystemService(XorCipher.xorTransform("", ""));
                if (activityManager == null) {
                    return XorCipher.xorTransform("", "");
                } else {
                    List exitInfos = PlatformApi.getProcessExitReasonsForPackage(activityManager, context.getPackageName());
                    String processName = context.getApplicationInfo().processName;
                    Iterator iterator = exitInfos.iterator();

                    while(true) {
                        ApplicationExitInfo info;
                        int reason;
                        // Skips records from other processes of the same package, since only the
                        // application's own process name is matched.
                        do {
                            if (!iterator.hasNext()) {
                                return XorCipher.xorTransform("", "");
                            }

                            info = (ApplicationExitInfo)iterator.next();
                        } while(!processName.equals(info.getProcessName()));

                        reason = info.getReason();
                        // Joins the reason text, the raw code and two fixed pieces; for reason 3
                        // the result holds reasonName(3) followed by the number 3.
                        return reasonName(reason) + XorCipher.xorTransform("", "") + reason + XorCipher.xorTransform("", "");
                    }
                }
            } catch (Throwable e) {
                // Any failure in the platform calls, including a null record list, yields the
                // fallback text instead of propagating.
                return XorCipher.xorTransform("", "");
            }
        }
    }

    static {
        UNKNOWN_REASON = XorCipher.xorTransform("", "");
    }


}
