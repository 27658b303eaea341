/*
 * Receives WeChat SDK callbacks for login and sharing. Each entry point hands its intent to the
 * app-wide `IdiomApp.instance.wxApi`, which calls back `onResp` on this activity. `onResp` turns
 * auth results into a stats report plus a `ConfigEntry` posted on `EventBus`. A successful share
 * instead lowers a counter kept in `SettingsStore` prefs and posts a `ShareResultEvent`. Every
 * handled outcome finishes the activity with no transition animation.
 */
package idiom.network.assist.cyxtw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Map;

import app.ui.ConfigEntry;
import app.ui.EventBus;
import app.ui.ShareResultEvent;
import app.ui.SettingsStore;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Passed to the `PatchProxy` checks in this class's methods, so a loaded patch can take over
     * their bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the proxy result reports `isSupported`, a patch has already run the method and the
        // original body is skipped; the same guard opens the other overridden methods.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6244, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // 微信 SDK 未注册时 wxApi 为 null，此时跳过 handleIntent
        if (IdiomApp.instance.wxApi != null) {
            // `handleIntent` parses the intent and dispatches to `onReq` or `onResp` on this
            // activity.
            IdiomApp.instance.wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 6245, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        if (IdiomApp.instance.wxApi != null) {
            IdiomApp.instance.wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 6246, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // Stores the new intent so a later `getIntent` returns the latest callback instead of the
        // one that first started the activity.
        setIntent(intent);
        if (IdiomApp.instance.wxApi != null) {
            IdiomApp.instance.wxApi.handleIntent(intent, this);
        }
    }

    /**
     * Requests sent from WeChat are ignored.
     */
    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 6247, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        String code = null;
        String state = null;
        // 只有授权登录的回调才是 SendAuth.Resp，分享等其他回调不带 code/state
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            code = resp.code;
            state = resp.state;
        }
        // After this, `state` is never null or blank, so reports and events always carry a value;
        // share responses always get "empty".
        if (TextUtils.isEmpty(state)) {
            state = "empty";
        }
        // `errCode` picks the outcome, and denied and cancelled auth are handled identically.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_COMM:
                // Only auth responses are handled as a login failure; other ERR_COMM responses
                // return without posting or finishing.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    StatsReportHelper.reportLogin("login", "wx_entry", "failed_-1", code, state);
                    EventBus.getInstance().post(new ConfigEntry("login fail", state, false));
                    // Zero animations close the activity without a visible transition; the same
                    // pair ends every handled branch.
                    finish();
                    overridePendingTransition(0, 0);
                    return;
                }
                return;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                StatsReportHelper.reportLogin("login", "wx_entry", "failed_-2", code, state);
                EventBus.getInstance().post(new ConfigEntry("login cancel", state, false));
                finish();
                overridePendingTransition(0, 0);
                return;
            case BaseResp.ErrCode.ERR_OK:
                int type = baseResp.getType();
                // The response type separates login results from share results within the success
                // case.
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    Map hashMap = new ArrayMap();
                    hashMap.put("code", code);
                    hashMap.put("state", state);
                    StatsReportHelper.reportLogin("login", "wx_entry", "success", code, state);
                    // On success the first field holds the auth code, while failures put a message
                    // text there with false, so listeners must check the flag before treating it
                    // as a code.
                    EventBus.getInstance().post(new ConfigEntry(code, state, true));
                    finish();
                    overridePendingTransition(0, 0);
                    return;
                } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    SettingsStore instance = SettingsStore.getInstance();
                    SettingsStore store = SettingsStore.getInstance();
                    // 读取当前计数，减一后写回
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], store, SettingsStore.changeQuickRedirect, false, 4214, new Class[0], Integer.TYPE);
                    int count = (result.isSupported ? ((Integer) result.result).intValue()
                            : SettingsStore.getInstance().prefs.getInt(SettingsStore.KEY_FILTER, 0)) - 1;
                    // Without a patch, `apply()` writes the decremented value to prefs
                    // asynchronously.
                    if (!PatchProxy.proxy(new Object[]{new Integer(count)}, instance, SettingsStore.changeQuickRedirect, false, 4215, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        SettingsStore.getInstance().prefs.edit().putInt(SettingsStore.KEY_FILTER, count).apply();
                    }
                    EventBus.getInstance().post(new ShareResultEvent(0));
                    finish();
                    overridePendingTransition(0, 0);
                    return;
                } else {
                    // Other successful response types return without finishing, so the activity
                    // stays open.
                    return;
                }
            default:
                // Any other error code, including one from a share response, is reported and
                // posted as a login failure.
                StatsReportHelper.reportLogin("login", "wx_entry", "failed_default", code, state);
                EventBus.getInstance().post(new ConfigEntry("login fail", state, false));
                finish();
                overridePendingTransition(0, 0);
                return;
        }
    }
}
