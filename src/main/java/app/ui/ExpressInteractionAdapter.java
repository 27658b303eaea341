/*
 * Each handled event is passed on to the ExpressAdView delegate, except union clicks, which are
 * dropped.
 */
package app.ui;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

/**
 * 将百度模板广告的交互回调转发给 {@link ExpressAdView}。
 */
public final class ExpressInteractionAdapter implements ExpressResponse.ExpressInteractionListener {
    public final ExpressAdView delegate;

    public ExpressInteractionAdapter(ExpressAdView v) {
        this.delegate = v;
    }

    @Override
    public final void onAdExposed() {
        delegate.onExposed();
    }

    @Override
    public final void onAdUnionClick() {

    }

    @Override
    public final void onAdClick() {
        delegate.onClick();
    }

    @Override
    public final void onAdRenderSuccess(View view, float width, float height) {
        // The rendered view is dropped, and only the reported width and height reach the delegate.
        delegate.onRenderSuccess(width,height);
    }

    @Override
    public final void onAdRenderFail(View view, String message, int code) {
        // The arguments are reordered to the delegate's view, code, message order.
        delegate.onRenderFail(view,code,message);
    }
}
