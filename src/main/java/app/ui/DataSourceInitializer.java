/*
 * A Function0 whose invoke returns a list of ten strings, each produced by a call to
 * XorCipher.xorTransform.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Builds TokenPool.dataSource, the nicknames the simulated group members send under (hidden strings). */
public final class DataSourceInitializer implements Function0<List<String>> {

    @Override
    public List<String> invoke() {
        // Arrays.asList returns a fixed-size list backed by its array, so add or remove throws
        // UnsupportedOperationException; each invoke builds a new list.
        return Arrays.asList(
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""),
                XorCipher.xorTransform("", ""));
    }
}
