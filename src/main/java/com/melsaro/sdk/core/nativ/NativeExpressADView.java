package com.melsaro.sdk.core.nativ;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.bumptech.glide.Glide;
import com.solraren.sdk.basic.device.BYDisplay;
import com.solraren.sdk.basic.widget.BYViewUtil;
import com.melsaro.sdk.core.config.ADSize;

import java.util.HashMap;

import app.ui.AdCallbackRunner;
import app.ui.MercuryTemplateAd;
import app.ui.NativeAdModel;
import app.ui.RenderFailNotifier;

/**
 * One template native ad: its material, title and description in a card. render() builds the
 * card and tells the listener; the listener hears of the first exposure and of clicks.
 */
@Keep
public class NativeExpressADView extends FrameLayout {
    private final NativeAdModel adModel;
    private final MercuryTemplateAd templateAd;
    private NativeExpressADListener listener;
    private ADSize adSize;
    private int backgroundColorRes = -1;
    private int materialRadius = -1;
    private int materialMarginDp = 4;
    private boolean exposed = false;
    private d impl;
    private final HashMap<String, Integer> clickParams = new HashMap<>();

    public NativeExpressADView(Context context, NativeAdModel adModel, MercuryTemplateAd templateAd, NativeExpressADListener listener) {
        super(context);
        this.adModel = adModel;
        this.templateAd = templateAd;
        this.listener = listener;
        this.impl = new d(this, context instanceof Activity ? (Activity) context : null, templateAd, listener);
    }

    public void setAdSize(ADSize adSize) {
        this.adSize = adSize;
    }

    public void setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
    }

    public void setMaterialConorRadius(int radius) {
        this.materialRadius = radius;
    }

    public void setMaterialMarginDP(int dp) {
        this.materialMarginDp = dp;
    }

    public int getEcpm() {
        return templateAd == null ? 0 : templateAd.getEcpm();
    }

    public void render() {
        try {
            removeAllViews();
            Context context = getContext();
            if (backgroundColorRes > 0) {
                setBackgroundColor(context.getResources().getColor(backgroundColorRes));
            }
            int margin = BYDisplay.dp2px(materialMarginDp);
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setPadding(margin, margin, margin, margin);

            if (adModel.images != null && adModel.images.size() > 0) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setAdjustViewBounds(true);
                if (materialRadius > 0) {
                    GradientDrawable clip = new GradientDrawable();
                    clip.setCornerRadius(materialRadius);
                    image.setBackground(clip);
                    image.setClipToOutline(true);
                }
                // The image takes what the texts leave of the card's height.
                card.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                Glide.with(context.getApplicationContext()).load(adModel.images.get(0)).into(image);
            }
            if (!TextUtils.isEmpty(adModel.title)) {
                TextView title = new TextView(context);
                title.setText(adModel.title);
                card.addView(title);
            }
            if (!TextUtils.isEmpty(adModel.desc)) {
                TextView desc = new TextView(context);
                desc.setText(adModel.desc);
                card.addView(desc);
            }
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (adSize != null && adSize.getWidth() > 0) {
                width = BYDisplay.dp2px(adSize.getWidth());
            }
            if (adSize != null && adSize.getHeight() > 0) {
                height = BYDisplay.dp2px(adSize.getHeight());
            }
            addView(card, new LayoutParams(width, height));

            // A tap takes the shake's way: the SDK's click handling, then the listener (d.鞲冇).
            setOnTouchListener((v, event) -> {
                if (impl != null) {
                    impl.controller.processTouchEvent(clickParams, event, adModel, v, new AdCallbackRunner(impl));
                }
                return true;
            });
            new BYViewUtil().onVisibilityChange(this, new BYViewUtil.VisChangeListener() {
                @Override
                public void onChange(View view, boolean isVisible) {
                    if (isVisible && !exposed) {
                        exposed = true;
                        if (impl != null) {
                            impl.onExposed(templateAd, adModel);
                        }
                        if (listener != null) {
                            listener.onADExposure(NativeExpressADView.this);
                        }
                    }
                }
            });
            if (listener != null) {
                listener.onRenderSuccess(this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new RenderFailNotifier(impl, listener));
        }
    }

    public void destroy() {
        d running = impl;
        impl = null;
        if (running != null) {
            running.斃燸卺驼暲各撟嫺眧樬硱();
        }
        listener = null;
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
