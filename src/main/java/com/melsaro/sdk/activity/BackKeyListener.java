/*
 * Key listener for a WebView: a Back key-down goes one step back in the page history when there is
 * history to go back to. Otherwise the event passes on to other handlers.
 */
package com.melsaro.sdk.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class BackKeyListener implements View.OnKeyListener {
    private final WebView webView;

    public BackKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  //表示按返回键
            webView.goBack();   //后退
            return true;    //已处理
        }
        return false;
    }
}
