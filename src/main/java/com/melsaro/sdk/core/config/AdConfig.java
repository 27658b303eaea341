package com.melsaro.sdk.core.config;

import android.content.Context;

import androidx.annotation.Keep;

import com.bravevan.utils.BYThreadPoolUtil;
import com.solraren.sdk.basic.BYBasicSDK;
import com.solraren.sdk.basic.core.BYConfig;

import app.ui.AppContext;
import app.ui.PreCacheHelper;

/**
 * Starting the SDK: MercuryAD.initSDK builds one after setting the media id and key.
 */
@Keep
public class AdConfig {

    private AdConfig() {
    }

    @Keep
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Starts the base SDK and the download layer on the context, then fetches the package
         * list and the material pre-cache in the background.
         */
        public AdConfig build() {
            BYBasicSDK.init(context);
            AppContext.getInstance(context);
            BYThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    BYConfig.updatePKGConfig();
                    PreCacheHelper.requestPreCache();
                }
            });
            return new AdConfig();
        }
    }
}
