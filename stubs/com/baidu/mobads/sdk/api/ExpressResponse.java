// Stand-in for Baidu Mobads SDK interface com.baidu.mobads.sdk.api.ExpressResponse.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface ExpressResponse {
    int getAdActionType();

    int getStyleType();

    String getAdDataForKey(String key);

    interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
