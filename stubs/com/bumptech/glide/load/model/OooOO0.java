// Stand-in for the renamed model loader interface of the app's Glide copy (com.bumptech.glide.load.model.ModelLoader): 肌緭 builds the load data for a model, 刻槒唱镧詴 says whether the loader handles it.
package com.bumptech.glide.load.model;

import app.ui.DigestUpdatable;
import app.ui.Options2;

public interface OooOO0<Model, Data> {
    OooO00o<Data> 肌緭(Model model, int width, int height, Options2 options);

    boolean 刻槒唱镧詴(Model model);

    /**
     * The key of the data and the fetcher that loads it.
     */
    class OooO00o<Data> {
        public final DigestUpdatable sourceKey;
        public final Object fetcher;

        public OooO00o(DigestUpdatable sourceKey, Object fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
