// Stand-in for the model loader interface of the ad SDK's Glide copy (Glide's ModelLoader, obfuscated name): 肌緭 builds the load data for a model.
package com.melsaro.sdk.thirdParty.glide.load.model;

import java.util.List;

import app.ui.CacheKey2;
import app.ui.DataFetcher2;
import app.ui.Options2;

public interface OooOO0<Model, Data> {
    OooO00o<Data> 肌緭(Model model, int width, int height, Options2 options);

    /**
     * The load data: 肌緭 is the data's key, 刻槒唱镧詴 its alternate keys, fetcher the fetcher
     * that loads it.
     */
    class OooO00o<Data> {
        public final CacheKey2 肌緭;
        public final List<CacheKey2> 刻槒唱镧詴;
        public final DataFetcher2<Data> fetcher;

        public OooO00o(CacheKey2 sourceKey, List<CacheKey2> alternateKeys, DataFetcher2<Data> fetcher) {
            this.肌緭 = sourceKey;
            this.刻槒唱镧詴 = alternateKeys;
            this.fetcher = fetcher;
        }
    }
}
