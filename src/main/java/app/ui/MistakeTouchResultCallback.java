package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Result of the mistake-touch red packet opened by the game's dialog host: like its cancel path
 * (SafeInvoker), it only logs.
 */
public final class MistakeTouchResultCallback extends LambdaBase implements Function1 {
    public final MistakeTouchRewardDialog owner;

    public MistakeTouchResultCallback(MistakeTouchRewardDialog owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object triggered) {
        StringCodec.decode("", "");
        return VoidValue.instance;
    }
}
