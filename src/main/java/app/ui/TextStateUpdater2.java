/*
 * A one-argument callback that takes a text value, passes it through UiComponents.formatDecimal
 * and stores the result in the MutableState it was built with, so readers of that state see only
 * the formatted text.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * 文本状态更新回调，格式化输入文本后写入目标状态。
 */
public final class TextStateUpdater2 extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    /**
     * 接收输入文本，进行格式化处理，并将结果写入状态对象。
     * @param rawInput 原始输入文本
     * @return 空值单例
     */
    @Override
    public final Object invoke(Object rawInput) {
        String input = (String) rawInput;
        NullChecks.checkParameterNotNull(input, "it");
        String formatted = UiComponents.formatDecimal(input);
        state.setValue(formatted);
        return VoidValue.instance;
    }

    /**
     * 创建文本状态更新回调。
     * @param state 目标状态对象
     */
    public TextStateUpdater2(MutableState<String> state) {
        // Arity one, matching the single parameter of invoke.
        super(1);
        this.state = state;
    }
}
