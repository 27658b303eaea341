/*
 * Reads the OAID from a device identity content provider by calling its getOAID method and
 * wrapping the returned id. Failures yield null. b reports the provider as usable only above API
 * level 28.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

public final class OaidProvider implements com.bytedance.ads.convert.flat.k.OooO00o {

    @Override
    public final com.bytedance.ads.convert.flat.k.OooO00o.OooO00o_2 a(final Context context) {
        final Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        try {
            final ContentProviderClient contentProviderClient = context.getContentResolver().acquireContentProviderClient(uri);
            // acquireContentProviderClient returns null when no provider matches the URI, and null
            // is then returned as "no id".
            if (contentProviderClient == null) {
                return null;
            }
            final BaseBundle call = contentProviderClient.call("getOAID", null, null);
            // The client is closed as soon as the call returns, because only the returned bundle
            // is read after that.
            contentProviderClient.close();
            if (call == null) {
                return null;
            }
            // Only a code of 0 counts as success. A missing code reads as -1, and -1 or any other
            // nonzero code leads to null.
            if (call.getInt("code", -1) == 0) {
                final com.bytedance.ads.convert.flat.k.OooO00o.OooO00o_2 result = new com.bytedance.ads.convert.flat.k.OooO00o.OooO00o_2();
                // The id may still be null when the bundle has no "id" entry.
                result.肌緭 = call.getString("id");
                return result;
            } else {
                TextUtils.isEmpty(call.getString("message"));
                return null;
            }
        } catch (Exception ex) {
            // Any exception from acquiring or calling the provider results in null instead of
            // propagating to the caller.
            ex.getMessage();
            return null;
        }
    }

    @Override
    public final boolean b(final Context context) {
        // For example, this returns true on API 29 and false on API 28.
        return Build.VERSION.SDK_INT > 28;
    }
}
