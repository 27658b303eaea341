/*
 * Helpers for express native ad templates: they group an ad by expressTemplateType, turn dimension
 * resources into pixel sizes with dp fallbacks, build the action prompt text, add a detail button,
 * start a background image load with a delayed check, and find the real pixel size of an ad's
 * image or video. getMaterialRealPx checks caches for a local copy and decodes its bounds, or else
 * hands the URL to getPicSizeFromNet or VideoSizeTask through BYThreadPoolUtil.execute. Results
 * come back through SizeCallback, possibly on another thread. Most helpers catch any Throwable,
 * print it and return a default.
 */
package com.melsaro.sdk.core.nativ;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.bravevan.utils.BYThreadPoolUtil;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.core.splash.ShowViewCallBack;
import com.melsaro.sdk.core.widget.RoundConorImageView;
import com.melsaro.sdk.thirdParty.videocache.f;
import com.melsaro.sdk.util.AdActionUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.AdController2;
import app.ui.AdManager;
import app.ui.AdapterBgLoadListener;
import app.ui.AdapterBgTimeoutTask;
import app.ui.AppUtils;
import app.ui.CommonUtil;
import app.ui.DownloadInfoViews;
import app.ui.ImageLoadListener;
import app.ui.ImageOptions;
import app.ui.ImageRequest;
import app.ui.LayoutHelper;
import app.ui.NativeAdModel;
import app.ui.PreCacheHelper;
import app.ui.ViewHelper;

public final class ExpressLayoutUtil {

    /**
     * Receives a pixel width and height. getPicSizeFromNet may report 0, 0 when its fetch fails,
     * and calls can come from whatever thread BYThreadPoolUtil runs the work on.
     */
    public interface SizeCallback {
        void onSizeResolved(int width, int height);
    }

    /**
     * True for template types 2 and 3; a null ad returns false.
     */
    public static boolean isTypeTwoThree(NativeAdModel adInfo) {
        boolean z = false;
        if (adInfo != null) {
            try {
                int templateType = adInfo.expressTemplateType;
                if (templateType == 2 || templateType == 3) {
                    z = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return z;
    }

    /**
     * Type 5 belongs to none of the other groups, though getTextGapSize handles it together with
     * 0, 1 and 4.
     */
    public static boolean isTypeFive(NativeAdModel adInfo) {
        boolean z = false;
        if (adInfo != null) {
            try {
                int templateType = adInfo.expressTemplateType;
                if (templateType == 5) {
                    z = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return z;
    }

    /**
     * True for template types 0, 1 and 4; a null ad returns false.
     */
    public static boolean isTypeZeroOneFour(NativeAdModel adInfo) {
        boolean z = false;
        if (adInfo != null) {
            try {
                int templateType = adInfo.expressTemplateType;
                if (templateType == 0 || templateType == 1 || templateType == 4) {
                    z = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return z;
    }

    /**
     * Unlike the other checks, this one has no try/catch; a null ad short-circuits to false.
     */
    public static boolean isTypeSix(NativeAdModel adInfo) {
        return adInfo != null && adInfo.expressTemplateType == 6;
    }

    /**
     * Stretches the image to exactly width by height: with bounds adjustment off and FIT_XY, the
     * bitmap fills the box whatever its aspect ratio.
     */
    public static void setImageSize(RoundConorImageView imageView, int width, int height) {
        try {
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams params;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Both branches produce a fresh RelativeLayout.LayoutParams, and width and height are
            // set on it after either one.
            if (layoutParams != null) {
                ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(imageView.getLayoutParams());
                params = new RelativeLayout.LayoutParams(margin);
            } else {
                params = new RelativeLayout.LayoutParams(width, height);
            }
            params.width = width;
            params.height = height;
            imageView.setLayoutParams(params);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Falls back to 0.3 when getValue throws, for example NotFoundException on a missing resource;
     * resolveRefs=true follows a reference to its final value.
     */
    public static float getMaterialWeightLR(Context context) {
        float f = 0.3f;
        try {
            TypedValue value = new TypedValue();
            LayoutHelper.getNonNullContext(context).getResources().getValue(R.dimen.mery_express_image_weight, value, true);
            f = value.getFloat();
            AppUtils.logDev("getMaterialWeightLR we = " + f);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return f;
    }

    /**
     * Starts at 4dp in pixels and replaces it with the resource's pixel size, which
     * getDimensionPixelSize rounds to at least 1px for nonzero values; if the lookup throws, 4dp
     * is returned.
     */
    public static int getLayoutMarginPx(Context context) {
        int dp2px = BYDisplay.dp2px(4);
        AppUtils.logDev("getLayoutMarginPx result 1= " + dp2px);
        try {
            dp2px = LayoutHelper.getNonNullContext(context).getResources().getDimensionPixelSize(R.dimen.mery_express_text_margin);
            AppUtils.logDev("getLayoutMarginPx result 2= " + dp2px);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return dp2px;
    }

    /**
     * Returns 0 for any template type other than 0, 1, 4 or 5, and also for a null ad, whose field
     * read throws and is caught below. Example: type 1, no logo, a title but an empty desc, and no
     * downloadButton text make singleLine true, giving 24dp. With a logo, the icon-size dimension
     * is used, or 44dp if that lookup throws.
     */
    public static int getTextGapSize(Context context, NativeAdModel adInfo) {
        int size = 0;
        try {
            int templateType = adInfo.expressTemplateType;
            if (templateType == 0 || templateType == 1 || templateType == 4 || templateType == 5) {
                // Without a logo and without both title and desc, the text area may shrink to a single line
                boolean singleLine = false;
                if (!BYStringUtil.isNotEmpty(adInfo.logo)
                        && (!BYStringUtil.isNotEmpty(adInfo.title) || !BYStringUtil.isNotEmpty(adInfo.desc))) {
                    try {
                        // Even with downloadButton text, LayoutHelper.isTypeThree can still force
                        // one line; if that check throws, one line is chosen.
                        singleLine = !BYStringUtil.isNotEmpty(adInfo.downloadButton) || LayoutHelper.isTypeThree(adInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        singleLine = true;
                    }
                }
                String log;
                if (singleLine) {
                    size = BYDisplay.dp2px(24);
                    log = "getTextGapSize 单行高度";
                } else {
                    int defaultSize = BYDisplay.dp2px(44);
                    try {
                        size = LayoutHelper.getNonNullContext(context).getResources()
                                .getDimensionPixelSize(R.dimen.mery_express_icon_size);
                    } catch (Throwable th) {
                        th.printStackTrace();
                        size = defaultSize;
                    }
                    log = "getTextGapSize 双行高度";
                }
                AppUtils.logDev(log);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return size;
    }

    /**
     * With z true, AdActionUtil is skipped, so the prefix is always "点击". Without a deeplink, the
     * suffix stays "查看详情". With one, the suffix depends on action. Example: z true, deeplink set,
     * action 2 gives "点击跳转至三方应用或下载". Action 3 leaves only the prefix. A null ad keeps the default
     * text.
     */
    public static String getExpressActionShakeDPText(NativeAdModel adInfo, boolean z) {
        String str = "点击查看详情";
        try {
            if (adInfo != null) {
                String actionText = "";
                if (!z) {
                    actionText = AdActionUtil.getActionText(adInfo);
                }
                if (BYStringUtil.isEmpty(actionText)) {
                    actionText = "点击";
                }
                String str2 = "查看详情";
                if (!TextUtils.isEmpty(adInfo.deeplink)) {
                    int i = adInfo.action;
                    if (i == 1) {
                        str2 = "跳转至三方应用或详情页";
                    } else if (i == 2) {
                        str2 = "跳转至三方应用或下载";
                    } else if (i == 3) {
                        str2 = "";
                    } else if (i == 4) {
                        str2 = "跳转至三方应用或小程序";
                    } else {
                        str2 = "跳转至三方应用或";
                    }
                }
                str = actionText + str2;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        AppUtils.logDev("getExpressActionShakeDPText result = " + str);
        return str;
    }

    public static int getDownSixSingleHeight(NativeAdModel adInfo) {
        int dp2px = 0;
        try {
            // Type 6 returns 25dp before the download checks are made, so this path skips the log
            // line at the end.
            if (isTypeSix(adInfo)) {
                try {
                    if (isTypeSix(adInfo)) {
                        dp2px = BYDisplay.dp2px(25);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return dp2px;
            } else if (DownloadInfoViews.hasDownloadModel(adInfo)) {
                if (AdController2.hasDownloadLink(adInfo)) {
                    boolean z = false;
                    try {
                        int templateType = adInfo.expressTemplateType;
                        if (templateType == 2 || templateType == 3 || templateType == 5) {
                            z = true;
                        }
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                    if (z) {
                        dp2px = CommonUtil.getDimensionPixel(BYUtil.getCtx(), R.dimen.mery_down_six_dpd_height, BYDisplay.dp2px(32));
                    }
                } else {
                    dp2px = BYDisplay.dp2px(14);
                }
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
        AppUtils.logDev("getDownSixSingleHeight , result = " + dp2px);
        return dp2px;
    }

    /**
     * Builds a 24dp-high, wrap-content "查看详情" label: gravity 17 is Gravity.CENTER, text-size unit
     * 1 is dip, and it has 13dp side padding. It is added to relativeLayout with no rules, so it
     * sits at the top-left.
     */
    public static void addDetailButton(Context context, RelativeLayout relativeLayout) {
        try {
            TextView textView = new TextView(context);
            textView.setTextColor(ContextCompat.getColor(context, R.color.mery_white));
            textView.setTextSize(1, 13.0f);
            textView.setText("查看详情");
            textView.setGravity(17);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mery_rectangle_blue_bg);
            try {
                textView.setBackground(drawable);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            int dp2px = BYDisplay.dp2px(13);
            int dp2px2 = BYDisplay.dp2px(0);
            textView.setPadding(dp2px, dp2px2, dp2px, dp2px2);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, BYDisplay.dp2px(24));
            layoutParams.setMargins(0, 0, 0, 0);
            relativeLayout.addView(textView, layoutParams);
            // The cast needs the container's own params to be RelativeLayout.LayoutParams. If they
            // are another type or null, the exception is swallowed, but the button has already
            // been added.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams2.topMargin = 0;
            relativeLayout.setLayoutParams(layoutParams2);
        } catch (Exception unused) {
        }
    }

    public static void loadAdapterBg(String imageUrl, RoundConorImageView imageView, NativeAdModel adInfo, ShowViewCallBack showViewCallBack) {
        // The same one-element array is given to both the listener and the timeout task, so they
        // share one flag. It is set true here only if starting the load throws.
        boolean[] zArr = {false};
        try {
            AppUtils.logDev(" renderAdapterBg : start load  adapterPicBG ");
            ImageRequest with = AdManager.with(BYUtil.getCtx()).load(imageUrl);
            with.listener = (ImageLoadListener) new AdapterBgLoadListener(zArr, showViewCallBack);
            with.apply(ImageOptions.create(ViewHelper.getImageOption(adInfo)));
            with.into(imageView);
        } catch (Throwable e) {
            e.printStackTrace();
            zArr[0] = true;
        }
        // Fallback check 800 ms later in case the load never reports back
        try {
            // Posting to the main looper runs the timeout task on the UI thread, even when this
            // method is called from elsewhere.
            new Handler(Looper.getMainLooper()).postDelayed(new AdapterBgTimeoutTask(zArr, showViewCallBack), 800L);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The class-wide lock covers only this lookup. Tasks handed to BYThreadPoolUtil call back
     * later, outside it. If the ad yields no URL, the method returns without ever calling
     * sizeCallback. isVideo comes from LayoutHelper.isClickableAd and chooses between videoUrl
     * with the video proxy and the first image with the image proxy.
     */
    public static synchronized void getMaterialRealPx(Context context, NativeAdModel adInfo, SizeCallback sizeCallback) {
        try {
            System.currentTimeMillis();
            boolean isVideo = LayoutHelper.isClickableAd(adInfo);
            Context ctx = LayoutHelper.getNonNullContext(context);
            f preCacheProxy = PreCacheHelper.getPreCacheProxy(ctx);
            String url = "";
            f materialProxy;
            if (isVideo) {
                materialProxy = PreCacheHelper.getVideoCacheProxy(ctx);
                url = adInfo.videoUrl;
            } else {
                materialProxy = PreCacheHelper.getImageCacheProxy(ctx);
                ArrayList<String> imageUrls = adInfo.images;
                if (imageUrls != null && imageUrls.size() > 0) {
                    url = adInfo.images.get(0);
                }
            }
            if (BYStringUtil.isEmpty(url)) {
                AppUtils.logDev("[getMaterialRealPx] 广告素材url不存在，跳过宽高获取");
                return;
            }
            // Look for a locally cached copy: pre-cache first, then material cache, then the image loader cache
            String localUrl = "";
            if (preCacheProxy.睳堋弗粥辊惶(url)) {
                AppUtils.logDev("[getMaterialRealPx] 预缓存过得资源");
                localUrl = preCacheProxy.肌緭(url);
            }
            // Checked after preCacheProxy, so when both pass, materialProxy's value replaces the
            // earlier one.
            if (materialProxy.睳堋弗粥辊惶(url)) {
                AppUtils.logDev("[getMaterialRealPx] 素材缓存过得资源");
                localUrl = materialProxy.肌緭(url);
            }
            if (BYStringUtil.isEmpty(localUrl)) {
                LayoutHelper.getNonNullContext(context);
                String glideCacheFile = PreCacheHelper.getGlideCachedFilePath(url);
                AppUtils.logDev("[getMaterialRealPx] checkOutPicCachedResource  尝试glide缓存中读取 glideCacheFile = "
                        + glideCacheFile);
                if (BYStringUtil.isNotEmpty(glideCacheFile)) {
                    AppUtils.logDebug("[getMaterialRealPx]  glide 缓存过得资源");
                    localUrl = glideCacheFile;
                }
            }
            if (BYStringUtil.isNotEmpty(localUrl)) {
                // A local value equal to the remote URL counts as no local copy, so the code falls
                // through to the video task or the network fetch below.
                if (BYStringUtil.isEqual(localUrl, url)) {
                    AppUtils.logDebug("[getMaterialRealPx] 获取本地素材地址异常，尝试实时获取原始素材地址，解析宽高");
                } else {
                    AppUtils.logDebug("[getMaterialRealPx]  尝试从本地素材文件，解析宽高");
                    // For a video with a local copy, bounds decoding is skipped and localUrl goes
                    // to VideoSizeTask below.
                    if (!isVideo) {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            // inJustDecodeBounds reads only the header. Uri.parse(...).getPath()
                            // turns a file URI into a plain path. An unreadable file leaves the
                            // sizes non-positive, which sends the lookup to the network.
                            BitmapFactory.decodeFile(Uri.parse(localUrl).getPath(), options);
                            int outWidth = options.outWidth;
                            int outHeight = options.outHeight;
                            AppUtils.logDebug("[getMaterialRealPx]  已解析到本地图片素材实际宽高。");
                            if (outWidth > 0 && outHeight > 0) {
                                sizeCallback.onSizeResolved(outWidth, outHeight);
                                return;
                            }
                            getPicSizeFromNet(url, sizeCallback);
                            return;
                        } catch (Throwable th) {
                            getPicSizeFromNet(url, sizeCallback);
                            th.printStackTrace();
                            return;
                        }
                    }
                }
            } else {
                AppUtils.logDebug("[getMaterialRealPx]  尝试从网络素材地址，解析宽高");
            }
            if (isVideo) {
                // localUrl may be empty here; VideoSizeTask then reads the remote URL directly.
                BYThreadPoolUtil.execute(new VideoSizeTask(localUrl, url, sizeCallback));
                return;
            }
            getPicSizeFromNet(url, sizeCallback);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Downloads only until BitmapFactory has parsed the image header, then reports the bounds on
     * the executor's thread. A stream that cannot be decoded still reports whatever outWidth and
     * outHeight hold. If anything throws, 0, 0 is reported unless a result was already delivered.
     * With a null callback, the fetch runs but reports nothing.
     */
    public static void getPicSizeFromNet(final String url, final SizeCallback sizeCallback) {
        try {
            final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            BYThreadPoolUtil.execute(new Runnable() {
                @Override
                public final void run() {
                    HttpURLConnection httpURLConnection = null;
                    try {
                        long currentTimeMillis = System.currentTimeMillis();
                        httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                        InputStream inputStream = httpURLConnection.getInputStream();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(inputStream, null, options);
                        int i = options.outWidth;
                        int i2 = options.outHeight;
                        AppUtils.logDev("getPicSizeFromNet --------------------width = " + i + ",height = " + i2 + "--------------------");
                        AppUtils.logDev("getPicSizeFromNet ,网络获取图片宽高耗时：" + (System.currentTimeMillis() - currentTimeMillis));
                        if (sizeCallback != null) {
                            sizeCallback.onSizeResolved(i, i2);
                            // Set after a successful report, so a later failure in close or
                            // disconnect cannot trigger a second, zero-size callback.
                            atomicBoolean.set(true);
                        }
                        inputStream.close();
                        httpURLConnection.disconnect();
                    } catch (Throwable th) {
                        th.printStackTrace();
                        try {
                            if (!atomicBoolean.get() && sizeCallback != null) {
                                sizeCallback.onSizeResolved(0, 0);
                            }
                            if (httpURLConnection != null) {
                                httpURLConnection.disconnect();
                            }
                        } catch (Throwable th2) {
                            th2.printStackTrace();
                        }
                    }
                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
