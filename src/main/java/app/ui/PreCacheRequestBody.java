package app.ui;

import com.solraren.sdk.basic.util.BYUtil;

import org.json.JSONObject;

/**
 * The body of PreCacheHelper's pre-cache request: the app and device information every request
 * of the SDK carries (DeviceInfoUtil2), for no ad placement, under a fresh request id.
 */
public final class PreCacheRequestBody {
    public static JSONObject build() {
        return DeviceInfoUtil2.buildDeviceInfo(null, "", BYUtil.getUUID());
    }
}
