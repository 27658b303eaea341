package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class MistakeTouchDialogBindingFactory extends FunctionReferenceBase implements Function3 {
    public static final MistakeTouchDialogBindingFactory INSTANCE = new MistakeTouchDialogBindingFactory();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = ((Boolean) p3).booleanValue();
        NullChecks.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
        return LuckyRewardDialogBinding.inflate(inflater, parent, attachToParent);
    }

    public MistakeTouchDialogBindingFactory() {
        super(3, LuckyRewardDialogBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }
}
