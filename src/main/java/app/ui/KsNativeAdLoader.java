/*
 * Turns an ad request into a KsAdSDK scene and starts either a feed ad load or a native ad load,
 * with results going to the given listener. The position id must parse as a long, or error 80001
 * is reported and nothing loads. Ad count, shared params, render width and, for native ads only, a
 * rotate extra shape the scene before it is built.
 */
package app.ui;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

/**
 * 快手原生广告加载器
 */
public final class KsNativeAdLoader {
    public boolean isLoading = false;

    /**
     * @param context 上下文, 用于计算渲染宽度
     * @param request 广告请求参数 (见 {@link AdRequest2})
     * @param callback 广告加载结果回调
     */
    public void load(Context context, AdRequest2 request, BannerAdLoader.Listener callback) {
        long parsedPosId;
        try {
            // A non-numeric id such as "12a" throws here and is reported as error 80001 instead of
            // being loaded.
            parsedPosId = Long.valueOf(request.getPosId());
        } catch (Exception e) {
            callback.onError(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(parsedPosId).adNum(request.getAdCount());
        AdParamsHelper.applyParams(builder, request, "NATIVE");

        // 渲染宽度(像素): 优先用显式指定的像素宽度, 其次按 dp 宽度换算, 否则以屏幕宽度为准
        if (context != null) {
            Context appContext = context.getApplicationContext();
            int widthPx = appContext.getResources().getDisplayMetrics().widthPixels;
            if (request.getWidthPx() != 0) {
                widthPx = request.getWidthPx();
            } else if (request.getWidthDp() != 0f) {
                float density = context.getResources().getDisplayMetrics().density;
                // Rounds dp to the nearest pixel: 150dp at density 2.625 gives 393.75 + 0.5 =
                // 394.25, cast to 394.
                widthPx = (int) (request.getWidthDp() * density + 0.5f);
            }
            builder = builder.width(widthPx);
        }

        // The feed path ignores extras, so ksEnableRotate affects only native loads.
        if (request.isFeed()) {
            KsScene ksScene = builder.build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // When getLoadManager returns null, no load starts and the callback is never invoked.
            if (loadManager != null) {
                loadManager.loadConfigFeedAd(ksScene, new FeedAdListener(context, this, callback, request));
            }
        } else {
            Map<String, Object> extras = request.getExtras();
            if (extras != null) {
                Object enableRotate = extras.get("ksEnableRotate");
                if (enableRotate instanceof Boolean) {
                    try {
                        // Rotation is applied only when the extra is a Boolean. Any error from the
                        // SDK call is printed, and the load goes on without it.
                        builder.setNativeAdExtraData(new NativeAdExtraData().setEnableRotate((Boolean) enableRotate));
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                }
            }
            KsScene ksScene = builder.build();
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadNativeAd(ksScene, new NativeAdListener(context, this, callback, request));
            }
        }
    }
}
