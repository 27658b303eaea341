/*
 * Wraps a two-argument coroutine block as an item source; each call to iterator starts a fresh
 * Kotlin sequence iterator driven by that block, so iteration restarts every time.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class BuiltSequence implements ItemSource<Object> {

    public final Function2 block;

    public BuiltSequence(Function2 block) {
        this.block = block;
    }

    @Override
    public final Iterator<Object> iterator() {
        // 获取协程块并创建迭代器
        Function2 coroutineBlock = block;
        Intrinsics.checkNotNullParameter(coroutineBlock, "block");

        // 创建序列构建迭代器并绑定协程执行

        return SequencesKt.iterator(coroutineBlock);
    }
}
