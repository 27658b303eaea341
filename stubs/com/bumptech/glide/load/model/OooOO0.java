// Stand-in for the renamed model loader interface of the app's Glide copy (com.bumptech.glide.load.model.ModelLoader): 肌緭 builds the load data for a model, 刻槒唱镧詴 says whether the loader handles it.
package com.bumptech.glide.load.model;

import app.ui.DataFetcher2;
import app.ui.DigestUpdatable;
import app.ui.Options2;

public interface OooOO0<Model, Data> {
    OooO00o<Data> 肌緭(Model model, int width, int height, Options2 options);

    boolean 刻槒唱镧詴(Model model);

    /**
     * The load data: 肌緭 is the data's key, 葋申湋骶映鍮秄憁鎓羭 the fetcher that loads it.
     */
    class OooO00o<Data> {
        public final DigestUpdatable 肌緭;
        public final DataFetcher2<Data> 葋申湋骶映鍮秄憁鎓羭;

        public OooO00o(DigestUpdatable sourceKey, DataFetcher2<Data> fetcher) {
            this.肌緭 = sourceKey;
            this.葋申湋骶映鍮秄憁鎓羭 = fetcher;
        }
    }
}
