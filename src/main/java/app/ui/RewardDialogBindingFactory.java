/*
 * Singleton Function3 that inflates LuckyRewardDialogBinding from an inflater, an optional parent
 * and an attach flag. RewardDialogFragment returns it as its binding inflater.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogBindingFactory extends FunctionReferenceBase implements Function3<LayoutInflater, ViewGroup, Boolean, LuckyRewardDialogBinding> {
    public static final RewardDialogBindingFactory INSTANCE = new RewardDialogBindingFactory();

    public RewardDialogBindingFactory() {
        // The 3 matches the three parameters that invoke accepts.
        super(3, LuckyRewardDialogBinding.class, XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), 0);
    }

    @Override
    public final LuckyRewardDialogBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        boolean attach = attachToParent;
        Intrinsics.checkNotNullParameter(layoutInflater, XorCipher.xorTransform("", ""));
        return LuckyRewardDialogBinding.inflate(layoutInflater, viewGroup, attach);
    }
}
