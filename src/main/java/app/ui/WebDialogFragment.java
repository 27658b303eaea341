/*
 * Dialog fragment that shows a title and a WebView loading a URL, both taken from its arguments
 * Bundle. Factory.newInstance puts the two strings into the Bundle. urlLazy and titleLazy read
 * them back on first use and fall back to an empty string when the arguments or values are absent.
 * onViewCreated makes the dialog non-cancelable, then runs initData (title text and close button)
 * and initEvent (WebView client and settings, then loadUrl) in that order. Most methods first
 * offer their call to PatchProxy.proxy and return the patched result when isSupported is set.
 */
package app.ui;

import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WebDialogFragment extends BaseBindingDialogFragment<DialogWebviewBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static entry point for building instances with their arguments, created in the static block.
     */
    public static final Factory FACTORY;

    static {
        XorCipher.xorTransform("", "");
        XorCipher.xorTransform("", "");
        FACTORY = new Factory();
    }

    /**
     * Kotlin Lazy reads the URL on the first getValue and keeps it, so later changes to the
     * arguments are not seen.
     */
    public final Lazy urlLazy = AppUtils.newSafeLazy(new UrlLambda());

    /**
     * Resolved the same way as urlLazy, but for the title.
     */
    public final Lazy titleLazy = AppUtils.newSafeLazy(new TitleLambda());

    /**
     * An inner class, so getArguments resolves against the enclosing fragment.
     */
    final class UrlLambda extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        UrlLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(
                new Object[0],
                this, changeQuickRedirect, false, 5034, new Class[0], Object.class
            );
            if (result.isSupported) {
                return result.result;
            }
            return UrlLazy();
        }

        private String UrlLazy() {
            PatchProxyResult result = PatchProxy.proxy(
                new Object[0],
                this, changeQuickRedirect, false, 5033, new Class[0], String.class
            );
            if (result.isSupported) {
                return (String) result.result;
            }
            // A missing Bundle and a missing key both produce an empty string rather than null, so
            // loadUrl gets a non-null value unless a patch returns one.
            Bundle bundle = getArguments();
            String url;
            if (bundle != null) {
                url = bundle.getString(XorCipher.xorTransform("",""));
            } else {
                url = null;
            }
            return url != null ? url : "";
        }
    }

    final class TitleLambda extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        TitleLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            PatchProxyResult result = PatchProxy.proxy(
                new Object[0],
                this, changeQuickRedirect, false, 5030, new Class[0], Object.class
            );
            if (result.isSupported) {
                return result.result;
            }
            return TitleLazy();
        }

        private String TitleLazy() {
            PatchProxyResult proxy = PatchProxy.proxy(
                new Object[0],
                this, changeQuickRedirect, false, 5029, new Class[0], String.class
            );
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            // Same fallback as the URL: no Bundle or no value gives an empty title.
            Bundle bundle = getArguments();
            String title;
            if (bundle != null) {
                title = bundle.getString(XorCipher.xorTransform("",""));
            } else {
                title = null;
            }
            return title != null ? title : "";
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, DialogWebviewBinding> getBindingInflater() {
        // Has no PatchProxy check and always returns the same shared inflater.
        return WebDialogBindingInflater.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{view, savedInstanceState},
            this, changeQuickRedirect, false, 5023,
            new Class[]{View.class, Bundle.class}, Void.TYPE
        );
        if (result.isSupported) {
            return;
        }
        NullChecks.checkParameterIsNotNull(view, XorCipher.xorTransform("",""));
        super.onViewCreated(view, savedInstanceState);
        // getDialog can be null, for example when the fragment is not shown as a dialog, and then
        // the cancel settings are skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The back button and taps outside no longer cancel the dialog, so closing goes
            // through the close icon's listener.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // The title and close button are set up before the WebView starts loading.
        initData();
        initEvent();
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final WebDialogFragment newInstance(String url, String title) {
            PatchProxyResult result = PatchProxy.proxy(
                new Object[]{url, title}, this,
                changeQuickRedirect, false, 5026, new Class[]{String.class, String.class},
                WebDialogFragment.class
            );
            if (result.isSupported) {
                return (WebDialogFragment) result.result;
            }
            // Rejects a null url or title, then stores both in a new Bundle that becomes the
            // fragment's arguments.
            NullChecks.checkParameterIsNotNull(url, XorCipher.xorTransform("",""));
            NullChecks.checkParameterIsNotNull(title, XorCipher.xorTransform("",""));
            WebDialogFragment fragment = new WebDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(XorCipher.xorTransform("",""), url);
            bundle.putString(XorCipher.xorTransform("",""), title);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private void initData() {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[0],
            this, changeQuickRedirect, false, 5024, new Class[0], Void.TYPE
        );
        if (result.isSupported) {
            return;
        }

        // Applies click feedback to the close icon before its listener is attached.
        ViewHelper2.applyClickFeedback(getBinding().ivClose);
        // The title comes from the patch result when it is supported; otherwise titleLazy resolves
        // it from the arguments on first access.
        PatchProxyResult titleResult = PatchProxy.proxy(
            new Object[0],
            this, changeQuickRedirect, false, 5022, new Class[0], String.class
        );
        getBinding().tvTitle.setText(
            titleResult.isSupported ? (String) titleResult.result : (String) titleLazy.getValue());

        // Close clicks are handled by DebouncedDismissClickListener2, which receives the icon and
        // this fragment.
        getBinding().ivClose.setOnClickListener(new DebouncedDismissClickListener2(
            getBinding().ivClose,
            this
        ));
    }

    private void initEvent() {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[0],
            this, changeQuickRedirect, false, 5025, new Class[0], Void.TYPE
        );
        if (result.isSupported) {
            return;
        }

        // The client, scroll mode and background are set before loadUrl at the end, so the first
        // page already uses them.
        getBinding().webView.setWebViewClient(new LocalWebViewClient());
        getBinding().webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // A transparent background lets the dialog's own background show through the WebView.
        getBinding().webView.setBackgroundColor(getResources().getColor(cn.lorrerel.mwxg.R.color.transparent));

        getBinding().webView.setDrawingCacheEnabled(true);
        getBinding().webView.getSettings().setLoadWithOverviewMode(true);
        WebSettings webSettings = getBinding().webView.getSettings();
        // Fails fast if getSettings returned null.
        NullChecks.checkExpressionValueIsNotNull(
            webSettings,
            XorCipher.xorTransform("",
            "")
        );
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Zoom is turned off completely: no zoom support, no built-in controls and no on-screen
        // controls.
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // getDir with mode 0 (MODE_PRIVATE) creates the directory if it is missing. With no
        // attached Context, both paths stay null and null is passed to setDatabasePath and
        // setGeolocationDatabasePath.
        Context context = getContext();
        String p = null;
        File p2;
        if (context != null) {
            p2 = context.getDir(XorCipher.xorTransform("",
            ""), 0);
        } else {
            p2 = null;
        }
        webSettings.setDatabasePath(p2 != null ? p2.getPath() : null);
        Context context2 = getContext();
        File g;
        if (context2 != null) {
            g = context2.getDir(XorCipher.xorTransform("",
            ""),
            0);
        } else {
            g = null;
        }
        if (g != null) {
            p = g.getPath();
        }
        webSettings.setGeolocationDatabasePath(p);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, before going to the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The URL comes from the patch result when it is supported, otherwise from urlLazy; a
        // missing argument leads to loading an empty URL string.
        PatchProxyResult urlResult = PatchProxy.proxy(
            new Object[0],
            this, changeQuickRedirect, false, 5021, new Class[0], String.class
        );
        getBinding().webView.loadUrl(
            urlResult.isSupported ? (String) urlResult.result : (String) urlLazy.getValue());
    }
}
