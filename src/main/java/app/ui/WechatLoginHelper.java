/*
 * Singleton that starts a WeChat authorization request from an activity. If the WeChat app is
 * installed, it builds a SendAuth.Req with a random UUID as its state, reports the login with that
 * state and sends the request through IdiomApp's wxApi. Otherwise it shows a toast. login returns
 * early when PatchProxy reports the call as supported.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WechatLoginHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final WechatLoginHelper instance;

    static {
        XorCipher.xorTransform("", "");
        instance = new WechatLoginHelper();
    }

    public final void login(FragmentActivity fragmentActivity) {
        if (PatchProxy.proxy(new Object[]{fragmentActivity}, this, changeQuickRedirect, false, 5415, new Class[]{FragmentActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        XorCipher.xorTransform("", "");
        if (IdiomApp.instance.wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = XorCipher.xorTransform("", "");
            // A fresh state is made on each call, and the same value is passed to reportLogin, so
            // the report and the request share one identifier.
            req.state = UUID.randomUUID().toString();
            StatsReportHelper.reportLogin(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), null, null, req.state);
            IdiomApp.instance.wxApi.sendReq(req);
        } else {
            ToastUtils.showToast(fragmentActivity, XorCipher.xorTransform("", ""));
        }
    }
}
