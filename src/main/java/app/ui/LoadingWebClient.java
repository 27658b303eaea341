package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

/**
 * Setup to show loading screen until a webpage is completely load.
 */
public final class LoadingWebClient extends WebViewClient {
    public final MutableState<Boolean> isLoading;

    public LoadingWebClient(MutableState<Boolean> state) {
        isLoading = state;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The caller owns this state and must set it true itself; this client only ever sets it
        // false.
        isLoading.setValue(false);
    }
}
