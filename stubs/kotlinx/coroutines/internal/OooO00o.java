// Stand-in for kotlinx.coroutines' obfuscated LockFreeLinkedListNode (OooO00o) that the app's copies name: a node of a doubly linked list, 蝸餺閃喍() unlinks it; OooO00o_2 is its conditional-add operation.
package kotlinx.coroutines.internal;

public class OooO00o {
    private OooO00o next = this;
    private OooO00o prev = this;

    /** Unlinks this node; false when it was not in a list. */
    public synchronized boolean 蝸餺閃喍() {
        if (next == this) {
            return false;
        }
        prev.next = next;
        next.prev = prev;
        next = this;
        prev = this;
        return true;
    }

    public abstract static class OooO00o_2 {
        public final OooO00o newNode;

        public OooO00o_2(OooO00o newNode) {
            this.newNode = newNode;
        }

        /** Null lets the add go on; any other value is the reason it fails. */
        public abstract Object 葋申湋骶映鍮秄憁鎓羭(Object affected);
    }
}
