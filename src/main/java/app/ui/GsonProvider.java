/*
 * Supplies the Gson instance as a Function0 singleton. invoke first consults the PatchProxy hook
 * twice, with ids 2776 and 2775, and returns the patched result if either reports isSupported.
 * Only when neither does it build Gson itself, so each unpatched call creates a new instance.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class GsonProvider extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final GsonProvider INSTANCE = new GsonProvider();

    public GsonProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2776,
                new Class[0], Object.class);
        if (patchResult.isSupported) {
            return patchResult.result;
        }
        PatchProxyResult gsonPatchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2775,
                new Class[0], Gson.class);
        if (gsonPatchResult.isSupported) {
            return (Gson) gsonPatchResult.result;
        }
        // Complex map key serialization writes maps with non-primitive keys as arrays of key-value
        // pairs instead of using each key's toString.
        return new GsonBuilder().enableComplexMapKeySerialization().create();
    }
}
