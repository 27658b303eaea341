/*
 * List node that carries an Owner and, when checked, answers from the owner's state alone: null if
 * the owner is closed, otherwise ResultKt.CLOSED.
 */
package app.ui;

public final class OwnerNode extends kotlinx.coroutines.internal.OooO00o.OooO00o_2 {
    public final Owner owner;

    public OwnerNode(kotlinx.coroutines.internal.OooO00o list, Owner owner) {
        super(list);
        this.owner = owner;
    }

    @Override
    public final AngleBracketString 葋申湋骶映鍮秄憁鎓羭(Object o) {
        // Throws ClassCastException when the argument is not of the list type.
        kotlinx.coroutines.internal.OooO00o affected = (kotlinx.coroutines.internal.OooO00o) o;
        AngleBracketString result;
        if (owner.isClosed())
            result = null;
        else
            result = ResultKt.CLOSED;
        return result;
    }
}
