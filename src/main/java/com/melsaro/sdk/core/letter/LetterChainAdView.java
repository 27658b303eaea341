/*
 * Turns a loaded native ad into a text-link view and reports it to a LetterChainADListener.
 * onAdReady first lets AdController2 veto the display, then moves to the main thread, where
 * renderLetter builds rootLayout. That layout holds a title, a description for creative type 13,
 * the reporter's source label aligned with the lowest text line, and a close button. renderLetter
 * must run before bindClickListeners, which places the download info below the same text line
 * inside rootLayout. reporter, currentAd and rootLayout are shared state read by these methods,
 * and destroy empties the container the caller attached the view to.
 */
package com.melsaro.sdk.core.letter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solraren.sdk.R;
import com.solraren.sdk.basic.device.BYDisplay;
import com.bravevan.itf.BYAbsCallBack;
import com.bravevan.itf.BYBaseCallBack;
import com.solraren.sdk.basic.util.BYStringUtil;
import com.solraren.sdk.basic.util.BYThreadUtil;
import com.melsaro.sdk.util.ADError;

import app.ui.AdController2;
import app.ui.AdSlotModel;
import app.ui.AppUtils;
import app.ui.BaseAdLoader;
import app.ui.ClearViewsClickListener;
import app.ui.ClickLinkMovementMethod;
import app.ui.ConnectionHelper;
import app.ui.DownloadInfoViews;
import app.ui.LetterThemeDefaults;
import app.ui.NativeAdModel;
import app.ui.NoOpClickListener;
import app.ui.TouchForwarder2;

/**
 * 文字链广告
 **/
public final class LetterChainAdView extends BaseAdLoader {
    /**
     * Rebuilt from scratch by each renderLetter call and handed to the reporter as its render
     * root; null until the first render.
     */
    public RelativeLayout rootLayout;
    public final LetterChainADListener listener2;
    /**
     * Optional styling. When set, renderLetter copies all seven of its values over the defaults,
     * so an unset field overrides them too. The color fields are color resource ids, since they go
     * to ContextCompat.getColor.
     */
    public LetterConfig config;
    /**
     * Set from outside this class; destroy clears it only when it is non-null.
     */
    public ViewGroup container;

    public LetterChainAdView(Activity activity, String adspotId, LetterChainADListener listener) {
        super(activity, adspotId);
        listener2 = listener;
    }

    /**
     * 将错误回调给监听器
     */
    @Override
    public final void onAdError(ADError aDError) {
        AdController2.notifyNoAd(aDError, listener2);
    }

    /**
     * 数据加载完成后检查能否展示，可以展示时切换到主线程渲染
     */
    @Override
    public final void onAdReady(NativeAdModel nativeAdModel) {
        try {
            // 判断一些无法显示的错误类型
            ADError adError;
            // A non-null error means the ad cannot be shown. It goes to the error path and
            // rendering is skipped, so the listener never gets onADReceived for this load.
            if ((adError = AdController2.checkShowError(this, currentAd, 7)) != null) {
                try {
                    AdController2.handleAdError(this, listener2, adError);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                return;
            }

            // Failures here are ignored so they cannot stop the render. Rendering is then posted
            // to the main thread because it creates views.
            try {
                ConnectionHelper.disableMock();
            } catch (Throwable ignored) {

            }

            // 当数据加载完成之后，切换到主线程去显示内容
            BYThreadUtil.switchMainThread(new BYBaseCallBack() {
                @Override
                public void call() {
                    renderLetter(LetterChainAdView.this);
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 构建文字链视图
     *
     * @param adView AdView instance
     */
    public static void renderLetter(final LetterChainAdView adView) {
        TextView tvTitle;
        String title;
        String desc;
        int descColor;
        int descSize;
        int descMax;
        boolean isSingLine;
        // 广告标识底部对齐的视图 id：标题，或存在时的描述
        int anchorId;
        // Defaults are a 14 sp title on one line and a 12 sp description on two lines, both in the
        // theme title color on a transparent background. Any exception while building the title
        // returns before the listener hears anything.
        try {
            NativeAdModel ad = adView.currentAd;
            title = ad.title;
            desc = ad.desc;

            tvTitle = new TextView(adView.activity);

            int titleColor = LetterThemeDefaults.defaultTitleColor;
            descColor = titleColor;
            int titleSize = 14;
            descSize = 12;
            int bgRes = android.R.color.transparent;
            int titleMax = 1;
            descMax = 2;

            LetterConfig cfg = adView.config;
            if (cfg != null) {
                titleSize = cfg.titleTextSize;
                descSize = cfg.descTextSize;
                titleColor = cfg.titleTextColor;
                descColor = cfg.descTextColor;
                bgRes = cfg.backgroundRes;
                titleMax = cfg.titleMaxLines;
                descMax = cfg.descMaxLines;
            }

            // 实现title的样式设置

            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            tvTitle.setTextColor(ContextCompat.getColor(adView.activity, titleColor));
            // A fresh RelativeLayout replaces any previous root, so a second render discards the
            // earlier views.
            adView.rootLayout = new RelativeLayout(adView.activity);
            adView.rootLayout.setBackgroundResource(bgRes);

            // 类型 12 只显示标题
            isSingLine = adView.currentAd.creativeType == 12;

            // The title id is the starting anchor; it is replaced by the description id only when
            // a description view is added.
            anchorId = R.id.mery_letter_title;
            tvTitle.setId(anchorId);

            // 界面布局
            tvTitle.setMaxLines(titleMax);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels. For type 12 the title also gets a 10 px bottom margin, giving
            // (12,10,50,10). Other types keep 0 at the bottom, and the description sits below the
            // title with its own 8 px top margin.
            layoutParams.setMargins(12, 10, 50, isSingLine ? 10 : 0);
            adView.rootLayout.addView(tvTitle, layoutParams);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }

        final LetterChainADListener letterAdListener = adView.listener2;

        try {
            // Type 12 needs a title: an empty one is reported as error 300 and the view is never
            // announced.
            if (isSingLine) {
                if (BYStringUtil.isEmpty(title)) {
                    ADError adError = ADError.parseErr(300, "文字链内容为空");
                    try {
                        AdController2.handleAdError(adView, letterAdListener, adError);
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                tvTitle.setText(title);
            } else {
                // For type 13 an empty title is hidden rather than treated as a failure. The
                // description view is added only when desc is non-empty, which otherwise leaves
                // anchorId on the title.
                if (adView.currentAd.creativeType == 13) {
                    if (BYStringUtil.isEmpty(title)) {
                        tvTitle.setVisibility(View.GONE);
                    } else {
                        tvTitle.setText(title);
                    }

                    TextView tvDesc = new TextView(adView.activity);
                    if (!BYStringUtil.isEmpty(desc)) {
                        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, descSize);
                        tvDesc.setTextColor(ContextCompat.getColor(adView.activity, descColor));
                        tvDesc.setText(desc);
                        tvDesc.setMaxLines(descMax);
                        tvDesc.setEllipsize(TextUtils.TruncateAt.END);
                        final int descId = R.id.mery_letter_desc;
                        tvDesc.setId(descId);
                        RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        descParams.setMargins(12, 8, 50, 0);
                        descParams.addRule(RelativeLayout.BELOW, anchorId);
                        adView.rootLayout.addView(tvDesc, descParams);
                        anchorId = descId;
                    }
                }
            }

            // 广告标识添加到容器上面
            AdController2 reportController = adView.reporter;

            // Without a reporter, no source label or close button is added and renderRootView
            // stays unset, but the listener is still told the ad arrived.
            if (reportController != null) {
                // These are set before createSourceLayout so the label is built with them.
                reportController.textSize = 5;
                reportController.halfScale = true;

                LinearLayout sourceLayout;
                sourceLayout = reportController.createSourceLayout(adView.currentAd);
                if (sourceLayout == null) { // 广告标识创建失败
                    AppUtils.logErrorRaw("广告标识创建失败");
                } else {
                    RelativeLayout.LayoutParams sourceParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sourceParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // Aligning its bottom with anchorId puts the label on the last text line: the
                    // description when one was added, otherwise the title.
                    sourceParams.addRule(RelativeLayout.ALIGN_BOTTOM, anchorId);
                    sourceParams.setMargins(5, 0, 0, 0);
                    adView.rootLayout.addView(sourceLayout, sourceParams);
                }

                // 关闭按钮
                adView.reporter.addCloseButton(adView.rootLayout, new ClearViewsClickListener(adView), 3);
            }

            // Setting a click listener makes the root clickable, so touches on it are consumed by
            // the root rather than passed to views behind it.
            adView.rootLayout.setOnClickListener(new NoOpClickListener());

            // OnTouchListener 实现事件转发
            adView.rootLayout.setOnTouchListener(new TouchForwarder2(adView));

            AdController2 reportController2 = adView.reporter;
            if (reportController2 != null) {
                // The reporter's render root is assigned before onADReceived, so it is in place
                // when the listener reacts.
                reportController2.renderRootView = adView.rootLayout;
            }

            // This is the last step and is reached only when every step above succeeded.
            if (letterAdListener != null) {
                letterAdListener.onADReceived();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void destroy() {
        try {
            // super.destroy runs first; an exception from it also skips clearing the container.
            super.destroy();
            if(this.container!=null ){
                this.container.removeAllViews();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * 在文字链下方添加下载信息视图
     */
    public final void bindClickListeners() {
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Unlike renderLetter's raw pixel margins, these go through dp2px: 3 on the left, top
            // and bottom, and 18 on the right.
            int pad = BYDisplay.dp2px(3);
            int margin = BYDisplay.dp2px(18);

            params.setMargins(pad, pad, margin, pad);
            // This is the same condition renderLetter uses to add the description (non-empty desc
            // and type 13), so the BELOW rule names a view that renderLetter actually added.
            boolean hasDesc = !BYStringUtil.isEmpty(currentAd.desc);
            int tmpId = R.id.mery_letter_title;
            int below = tmpId;

            if (hasDesc && currentAd.creativeType == 13) {
                below = R.id.mery_letter_desc;
            }

            params.addRule(RelativeLayout.BELOW, below);

            AdSlotModel downModel = new AdSlotModel();

            // rootLayout must already exist, so this method has to run after renderLetter.
            downModel.container = rootLayout;
            downModel.marginParams = params;
            downModel.callback = new BYAbsCallBack<Integer>() {
                @Override
                public void invoke(Integer key) {
                    AppUtils.logDev(logTag + " 点击了下载六要素");
                }
            };

            downModel.listener = new ClickLinkMovementMethod.TouchListener() {
                @Override
                public void onLinkTouch(final View v, final MotionEvent event) {
                    try {
                        LetterChainAdView vadView = LetterChainAdView.this;
                        // Link touches inside the download info go to the reporter together with
                        // adMap, the current ad and listener2.
                        vadView.reporter.handleTouch(vadView.adMap, event, vadView.currentAd, v, vadView.listener2);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            };
            DownloadInfoViews.addDownloadView(currentAd, downModel);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
