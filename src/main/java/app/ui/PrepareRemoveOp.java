/*
 * Built on the queue passed to super. 葋申湋骶映鍮秄憁鎓羭 returns null when node.getState() is the very
 * object in value, compared by reference with ==, and returns ResultKt.PENDING for any other
 * state.
 */
package app.ui;

// 条件操作：仅当节点当前状态仍为期望值时才继续
public final class PrepareRemoveOp extends kotlinx.coroutines.internal.OooO00o.OooO00o_2 {
    public final EventData node;
    public final Object value;

    public PrepareRemoveOp(kotlinx.coroutines.internal.OooO00o queue, EventData node, Object value) {
        super(queue);
        this.node = node;
        this.value = value;
    }

    @Override
    public final AngleBracketString 葋申湋骶映鍮秄憁鎓羭(Object affected) {
        return node.getState() == value ? null : ResultKt.PENDING;
    }
}
