// Stand-in for the multi model loader factory of the ad SDK's Glide copy (Glide's MultiModelLoaderFactory, obfuscated name): the registered loader factories, those whose loaders are being built, and the data classes they load.
package com.melsaro.sdk.thirdParty.glide.load.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.ObjectPools;

public class OooOOO0 {
    /** The registered entries, in order. */
    public final List<OooO0O0> 肌緭 = new ArrayList<>();
    /** The entries whose loaders are being built; a loader asked for while its own is built is skipped. */
    public final Set<OooO0O0> 葋申湋骶映鍮秄憁鎓羭 = new HashSet<>();

    public OooOOO0(ObjectPools.RegistryConfig config) {
    }

    /** The data classes the registered loaders load from a model of modelClass, each once, in order. */
    public synchronized ArrayList<Class<?>> getDataClasses(Class<?> modelClass) {
        ArrayList<Class<?>> result = new ArrayList<>();
        for (OooO0O0 entry : 肌緭) {
            if (!result.contains(entry.dataClass) && entry.肌緭.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /** One entry: the model class, the data class and the factory that builds their loader. */
    public static class OooO0O0 {
        public final Class<?> 肌緭;
        public final Class<?> dataClass;
        public final Factory 葋申湋骶映鍮秄憁鎓羭;

        public OooO0O0(Class<?> modelClass, Class<?> dataClass, Factory factory) {
            this.肌緭 = modelClass;
            this.dataClass = dataClass;
            this.葋申湋骶映鍮秄憁鎓羭 = factory;
        }
    }

    /** Glide's ModelLoaderFactory: 刻槒唱镧詴 builds the loader, handed this factory for the loaders it wraps. */
    public interface Factory {
        OooOO0 刻槒唱镧詴(OooOOO0 multiFactory);
    }
}
