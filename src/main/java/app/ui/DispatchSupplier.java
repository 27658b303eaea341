/*
 * A Supplier whose kind, fixed at construction, picks one of nine factory calls each time get
 * runs. Kinds 1 to 7 map to the numbered Factories methods, kind 0 maps to a Utf8Old call, and any
 * other value, negatives included, falls to createDefault.
 */
package app.ui;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class DispatchSupplier implements Supplier {
    public final int kind;

    public DispatchSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The chosen factory is called again on every get, because this class keeps no earlier
        // result.
        switch (this.kind) {
            case 0:
                return Utf8Old.肌緭();
            case 1:
                return com.thirdparty.core.Factories.createFirst();
            case 2:
                return com.thirdparty.core.Factories.createSecond();
            case 3:
                return com.thirdparty.core.Factories.createThird();
            case 4:
                return com.thirdparty.core.Factories.createFourth();
            case 5:
                return com.thirdparty.core.Factories.createFifth();
            case 6:
                return com.thirdparty.core.Factories.createSixth();
            case 7:
                return com.thirdparty.core.Factories.createSeventh();
            default:
                return com.thirdparty.core.Factories.createDefault();
        }
    }
}
