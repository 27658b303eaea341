/*
 * Builds the on-screen download details for an ad's app (name, developer and version, plus
 * clickable permission, privacy and description links) and launches the installer for a downloaded
 * APK. renderBottomElements either assembles a two-line block itself or stores margins and calls
 * addDownloadView, which gets a single styled TextView from createDownloadView; both build their
 * text with appendAppInfo and appendLinks. renderDetailView instead fills views already present in
 * the slot's container, found by id. The model's reported flag, checked on both bottom paths,
 * keeps the details from being added twice, and most work sits in catch blocks that print and
 * carry on rather than throw.
 */
package app.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYToast;
import com.solraren.sdk.basic.util.BYUtil;
import com.melsaro.sdk.activity.TextInfActivity;
import com.melsaro.sdk.activity.WebViewActivity;
import com.melsaro.sdk.core.model.MercuryDownloadInfModel;
import com.melsaro.sdk.core.model.AdDownloadConfig;

import java.io.File;

public final class DownloadInfoViews {

    /**
     * Appends up to three clickable labels, giving each InfoLinkSpan an action code: 1 for a
     * permission URL, 2 for a permission list, 4 for privacy and 3 for the description, the same
     * codes renderDetailView reports through the callback. Only privacy and description get a
     * leading separator, so a caller placing this after other text supplies its own, and with no
     * permission entry the text begins with a separator.
     */
    public static void appendLinks(TextView tv, AdSlotModel slot, MercuryDownloadInfModel info) {
        try {
            int colorBlue = ContextCompat.getColor(BYUtil.getCtx(), R.color.mery_dark_blue);
            // 1. 权限信息
            if (!BYStringUtil.isEmpty(info.permission_url)) {
                SpannableString span = new SpannableString("权限详情");
                // Both spans cover indices 0 to 4, exactly the four characters of the label; a
                // label of another length needs new end indices.
                span.setSpan(new InfoLinkSpan(info, 1, slot.callback), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fcSpan = new ForegroundColorSpan(colorBlue);
                span.setSpan(fcSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.append(span);
            } else if (info.permissionList != null && info.permissionList.size() > 0) {
                SpannableString span = new SpannableString("权限详情");
                span.setSpan(new InfoLinkSpan(info, 2, slot.callback), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fcSpan = new ForegroundColorSpan(colorBlue);
                span.setSpan(fcSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.append(span);
            }

            // 2. 隐私政策
            if (!BYStringUtil.isEmpty(info.privacy_url)) {
                tv.append("  |  ");
                SpannableString span1 = new SpannableString("隐私政策");
                span1.setSpan(new InfoLinkSpan(info, 4, slot.callback), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fcSpan1 = new ForegroundColorSpan(colorBlue);
                span1.setSpan(fcSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.append(span1);
            }

            // 3. 功能介绍
            if (!BYStringUtil.isEmpty(info.desc) || !BYStringUtil.isEmpty(info.desc_url)) {
                tv.append("  |  ");
                SpannableString span2 = new SpannableString("功能介绍");
                span2.setSpan(new InfoLinkSpan(info, 3, slot.callback), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan fcSpan2 = new ForegroundColorSpan(colorBlue);
                span2.setSpan(fcSpan2, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.append(span2);
            }

            // 末尾空格
            tv.append(" ");
            // 去除点击时的高亮背景
            tv.setHighlightColor(ContextCompat.getColor(BYUtil.getCtx(), android.R.color.transparent));
            // 设置可点击
            tv.setMovementMethod(ClickLinkMovementMethod.getInstance());
            // The movement method is one shared instance, so its listener is replaced only when
            // this slot has one; otherwise the previously set listener stays.
            if (slot.listener != null) {
                // 设置监听
                ClickLinkMovementMethod.getInstance().listener = slot.listener;
            }
        } catch (Exception e) {
            // Anything already appended before a failure stays in the TextView.
            e.printStackTrace();
        }
    }

    /**
     * Returns the external cache directory joined with the normalized ad id, for example a cache
     * dir of /cache and an id of abc giving /cache/abc, or an empty string when that directory is
     * null or any step throws.
     */
    public static String getApkPath(Context context, String adId) {
        String path = "";
        try {
            String modifyAdId = AppUtils.normalizeFileName(adId);
            try {
                File file = context.getExternalCacheDir();
                if (file != null) {
                    path = file.getAbsolutePath(); // sdcard/Android/data/包名/cache/
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (!BYStringUtil.isEmpty(path)) {
                path = path + File.separator + modifyAdId;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 安装逻辑
     */
    public static void installApk(Context ctx, AdDownloadConfig adDownloadConfig) {
        try {
            DownloadManager dm = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
            // 下载路径
            String apkPath = getApkPath(ctx, adDownloadConfig.link);
            File file = new File(apkPath);
            Uri uriForFile;
            if (!file.exists()) {
                BYToast.showToast(ctx, "安装失败，文件不存在");
                return;
            } else {
                AppUtils.logInfoTagged("[installApk] 文件大小：" + file.length());
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // getUriForFile throws when no FileProvider with this authority is declared in the
            // manifest; that lands in the catch below and nothing is launched.
            String authority = ctx.getApplicationContext().getPackageName() + ".mery_fileprovider";
            uriForFile = FileProvider.getUriForFile(ctx, authority, file);
            // NEW_TASK is needed because ctx may not be an Activity, and the read grant lets the
            // installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            ctx.startActivity(intent);

            // 上报app安装事件
            if (adDownloadConfig.valid) {
                AppUtils.logInfoTagged("app安装上报");
                AdNetworkRequestUtil.sendTrackingUrls(null, "installtk", adDownloadConfig.installTrackUrls);
            }

            // 记录当前待安装的配置
            AdCacheManager.getInstance().installedConfig = adDownloadConfig;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the ad has no download info or building fails. The default style is small
     * white-transparent text on a translucent black box; an ad of type 5 that has a download link
     * gets black centered text and no box.
     */
    public static TextView createDownloadView(NativeAdModel adModel, final AdSlotModel slot) {
        try {
            boolean hasDownSix = hasDownloadModel(adModel);
            if (!hasDownSix) {
                return null;
            }
            TextView tv = new TextView(BYUtil.getCtx());
            // Autoplay slots use 6dp text, others 7dp.
            float textSize = slot.isAutoPlay ? 6 : 7;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            tv.setLineSpacing(3, 1);
            int color = R.color.mery_white_trans;
            boolean downloadLink = AdController2.hasDownloadLink(adModel);
            if (downloadLink && adModel.adType == 5) {
                color = R.color.mery_text_black;
                tv.setGravity(Gravity.CENTER);
            }
            tv.setTextColor(ContextCompat.getColor(BYUtil.getCtx(), color));

            final MercuryDownloadInfModel info = adModel.downloadInfo;
            appendAppInfo(tv, info);

            tv.append("  |  ");
            appendLinks(tv, slot, info);

            int pad = BYDisplay.dp2px(3);
            if (slot.isAutoPlay) {
                // Autoplay uses 1.5dp, truncated to whole pixels; if dp2px(1) is 3, this gives 4.
                pad = (int) (BYDisplay.dp2px(1) * 1.5);
            }
            tv.setPadding(pad, pad, pad, pad);

            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.BLACK);
            // Corners are rounded only when the slot is not loading.
            if (!slot.isLoading) {
                gd.setCornerRadius(BYDisplay.dp2px(3));
            }
            // Alpha 100 of 255 makes the black box about 39 percent opaque.
            gd.setAlpha(100);
            // The exact opposite of the test above, so the box is skipped only for the black
            // centered text.
            if (!downloadLink || adModel.adType != 5) {
                tv.setBackground(gd);
            }
            return tv;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when both the model and its downloadInfo are non-null; the result is logged on
     * every call.
     */
    public static boolean hasDownloadModel(NativeAdModel adModel) {
        boolean hasDownSix = false;
        try {
            hasDownSix = adModel != null && adModel.downloadInfo != null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppUtils.logDev("hasDownSix = " + hasDownSix);
        return hasDownSix;
    }

    /**
     * Fills the single-line detail layout already inside slot.container, found by id, and wires
     * the permission, privacy and introduction views to open pages and report action codes through
     * slot.callback. Text is appended to whatever singleTv already holds, and a missing view id
     * ends in an exception caught below.
     */
    public static void renderDetailView(final NativeAdModel adModel, final AdSlotModel slot) {
        try {
            boolean hasDownSix = hasDownloadModel(adModel);
            if (!hasDownSix) {
                return;
            }
            AppUtils.logDebug(" 渲染单行六要素");
            View container = slot.container;
            final TextView singleTv = container.findViewById(R.id.tv_ds_app_inf);
            LinearLayout singleRoot = container.findViewById(R.id.ll_ds_single_root);
            singleRoot.setVisibility(View.VISIBLE);

            final MercuryDownloadInfModel info = adModel.downloadInfo;
            final String appName = info.name;
            final BYAbsCallBack cb = slot.callback;
            singleTv.append("应用：");
            singleTv.append(appName);
            if (!BYStringUtil.isEmpty(info.developer)) {
                singleTv.append(" | ");
                singleTv.append("开发：");
                singleTv.append(info.developer);
            }
            if (!BYStringUtil.isEmpty(info.appver)) {
                singleTv.append(" | ");
                singleTv.append("版本：");
                singleTv.append(info.appver);
            }

            TextView tvPrivacy = container.findViewById(R.id.tv_ds_privacy);
            TextView tvPermission = container.findViewById(R.id.tv_ds_permission);
            TextView tvIntroduction = container.findViewById(R.id.tv_ds_introduction);
            LayoutHelper.setUnderlineText(tvPrivacy);
            LayoutHelper.setUnderlineText(tvPermission);
            LayoutHelper.setUnderlineText(tvIntroduction);

            // Action 1 opens the permission URL, 2 shows the permission list and 0 means neither
            // is available; the URL again takes precedence.
            int actionType = 0;
            if (!BYStringUtil.isEmpty(info.permission_url)) {
                actionType = 1;
                singleTv.append(" | ");
            } else if (info.permissionList != null && info.permissionList.size() > 0) {
                actionType = 2;
            }

            // actionType is reassigned above, so the anonymous listener needs this final copy to
            // capture it.
            final int actionTypeCpy = actionType;

            tvPermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With code 0 nothing opens, but the callback below still receives 0.
                        switch (actionTypeCpy) {
                            case 1:
                                openWebView(info.permission_url, appName);
                                break;

                            case 2:
                                Intent intent = new Intent(BYUtil.getCtx(), TextInfActivity.class);
                                intent.putExtra("pList", info.permissionList);
                                intent.putExtra("title", appName);
                                intent.putExtra("titleSecond", "权限详情");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                BYUtil.getCtx().startActivity(intent);
                                break;

                            default:
                                break;
                        }
                        // 事件上报
                        if (cb != null) {
                            cb.invoke(actionTypeCpy);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

            tvPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens privacy_url without checking that it is empty, and always reports code
                    // 4; openWebView catches its own failures.
                    openWebView(info.privacy_url, appName);
                    if (cb != null) {
                        cb.invoke(4);
                    }
                }
            });

            tvIntroduction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Clicks do nothing when there is neither description text nor a
                        // description URL.
                        if (BYStringUtil.isEmpty(info.desc) && BYStringUtil.isEmpty(info.desc_url)) {
                            return;
                        }
                        // desc_url is preferred; otherwise desc is opened as a web page if it
                        // starts with http, or shown as plain text. Only the plain-text branch
                        // reports code 3 to the callback.
                        if (!BYStringUtil.isEmpty(info.desc_url)) {
                            openWebView(info.desc_url, appName);
                        } else {
                            if (info.desc.startsWith("http")) {
                                openWebView(info.desc, appName);
                            } else {
                                Intent intent = new Intent(BYUtil.getCtx(), TextInfActivity.class);
                                intent.putExtra("desc", info.desc);
                                intent.putExtra("title", appName);
                                intent.putExtra("titleSecond", "功能介绍");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                BYUtil.getCtx().startActivity(intent);
                                if (cb != null) {
                                    cb.invoke(3);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the app name, then the developer and version, each only when non-empty, separated by
     * two-space bars with ASCII colons, unlike the single-space bars and full-width colons in
     * renderDetailView.
     */
    public static void appendAppInfo(TextView tv, MercuryDownloadInfModel info) {
        try {
            String appName = info.name;
            tv.append("应用:");
            tv.append(appName);
            if (!BYStringUtil.isEmpty(info.developer)) {
                tv.append("  |  ");
                tv.append("开发:");
                tv.append(info.developer);
            }
            if (!BYStringUtil.isEmpty(info.appver)) {
                tv.append("  |  ");
                tv.append("版本:");
                tv.append(info.appver);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the web page activity from BYUtil.getCtx(), which need not be an Activity, hence
     * FLAG_ACTIVITY_NEW_TASK; failures are printed and ignored.
     */
    public static void openWebView(String url, String title) {
        try {
            Intent intent = new Intent(BYUtil.getCtx(), WebViewActivity.class);
            intent.putExtra("link", url);
            intent.putExtra("title", title);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BYUtil.getCtx().startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 底部下载六要素
     */
    public static void renderBottomElements(final NativeAdModel adModel, final AdSlotModel slot) {
        try {
            if (!hasDownloadModel(adModel)) return;

            AppUtils.logDebug(" 特殊dp下载按钮样式，渲染六要素");
            // The container is made visible on every call that has download info, even when the
            // details were already added.
            slot.container.setVisibility(View.VISIBLE);

            final int expressTemplateType = adModel.expressTemplateType;
            // Templates 2, 3 and 5 get a two-line block built here; every other template goes
            // through addDownloadView with margins computed below.
            if (expressTemplateType == 2 || expressTemplateType == 3 || expressTemplateType == 5) {
                // 添加到底部，仅一次
                if (adModel.reported) {
                    AppUtils.logMax("dp下载按钮-6要素已添加过");
                    return;
                }
                AppUtils.logDev("开始渲染底部要素");
                // 第一行文本
                TextView infoTv = new TextView(BYUtil.getCtx());
                // 第二行文本
                TextView linkTv = new TextView(BYUtil.getCtx());

                infoTv.setTextColor(ContextCompat.getColor(BYUtil.getCtx(), R.color.mery_text_black));
                infoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                infoTv.setMaxLines(2);
                // Multipliers under 1 pull the lines closer together than normal spacing.
                infoTv.setLineSpacing(0, 0.9f);
                linkTv.setLineSpacing(0, 0.8f);
                linkTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                linkTv.setPadding(0, 0, 0, 0);

                final MercuryDownloadInfModel info = adModel.downloadInfo;
                appendAppInfo(infoTv, info);
                appendLinks(linkTv, slot, info);

                LinearLayout ll = new LinearLayout(BYUtil.getCtx());
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.addView(infoTv, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
                ll.addView(linkTv, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

                LayoutHelper.removeFromParent(ll);
                LinearLayout.LayoutParams tLp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                tLp.gravity = Gravity.CENTER;
                slot.container.addView(ll, tLp);
                // Set only after the block is attached, so a failure above leaves the flag false
                // and a later call can try again.
                adModel.reported = true;
            } else {
                AppUtils.logDev("开始渲染素材区域六要素");
                // 一般化模板处理
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                int top = BYDisplay.dp2px(3);
                int leftMargin = 0;
                // Clickable ads shift the details right, by 25dp, or by 60dp for template 6;
                // otherwise the left margin is 0, and the top margin is 3dp in all cases.
                if (LayoutHelper.isClickableAd(adModel)) {
                    leftMargin = BYDisplay.dp2px(25);
                    if (expressTemplateType == 6) {
                        leftMargin = BYDisplay.dp2px(60);
                    }
                }
                lp.setMargins(leftMargin, top, 0, 0);
                // addDownloadView reads these params from the slot when attaching the view.
                slot.marginParams = lp;
                addDownloadView(adModel, slot);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加到底部
     */
    public static synchronized void addDownloadView(NativeAdModel adModel, AdSlotModel slot) {
        // Synchronized on the class, so concurrent calls attach one at a time. The view is built
        // before the reported check and is discarded when the details were already added.
        try {
            TextView tv = createDownloadView(adModel, slot);
            if (tv == null) {
                AppUtils.logDebug("下载要素为空");
                return;
            }
            if (adModel.reported) {
                AppUtils.logMax("6要素已添加过");
                return;
            }
            LayoutHelper.removeFromParent(tv);
            slot.container.addView(tv, slot.marginParams);
            adModel.reported = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
