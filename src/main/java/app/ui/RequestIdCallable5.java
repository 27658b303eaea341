/*
 * Reads holder.bannerView on each call, so a view set after construction is still seen.
 */
package app.ui;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

/**
 * 从 Banner 视图的附加信息中读取 request_id，读取不到时返回 null。
 */
public final class RequestIdCallable5 implements Callable {
    public final AdLoadState.BannerAdHolder holder;

    public RequestIdCallable5(AdLoadState.BannerAdHolder h) { this.holder = h; }

    @Override
    public Object call() {
        AdLoadState.BannerAdHolder h = holder;
        try {
            UnifiedBannerView view = h.bannerView;
            if (view != null) {
                // Any Throwable here is swallowed and ends in the null return, including a
                // NullPointerException if getExtraInfo returns null.
                Object requestId = view.getExtraInfo().get("request_id");
                if (requestId != null) {
                    // Non-string values are turned into text, so a numeric id such as 42 comes
                    // back as "42".
                    return requestId.toString();
                }
            }
        } catch (Throwable e) {
            // 读取失败时按无 request_id 处理
        }
        return null;
    }
}
