/*
 * Immutable value record of one stock entry for a supply: the action, the change amount and unit,
 * the resulting balance, a note and a creation time. equals, hashCode and toString all cover every
 * field. Two logs with the same id but any other difference are therefore unequal.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SupplyLog {
    public final String action;
    public final double balance;
    public final double change;
    public final long createdAt;
    /**
     * Holds the constructor's id argument; toString prints it under the label id.
     */
    public final String logId;
    public final String note;
    public final String supplyId;
    public final String supplyName;
    public final String unit;

    public SupplyLog(String id, String supplyId, String supplyName, String action, double change, String unit, double balance, String note, long createdAt) {
        // All six string arguments must be non-null, and a null throws before any field is
        // assigned; an empty note is still accepted.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(supplyId, "supplyId");
        Intrinsics.checkNotNullParameter(supplyName, "supplyName");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(note, "note");
        this.logId = id;
        this.supplyId = supplyId;
        this.supplyName = supplyName;
        this.action = action;
        this.change = change;
        this.unit = unit;
        this.balance = balance;
        this.note = note;
        this.createdAt = createdAt;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order logId, supplyId, supplyName, action,
        // change, unit, balance, note, createdAt. Overflow simply wraps. Reordering changes every
        // hash but keeps it consistent with equals.
        int hash = (this.supplyId.hashCode() + this.logId.hashCode() * 31) * 31;
        hash = (this.supplyName.hashCode() + hash) * 31;
        hash = (this.action.hashCode() + hash) * 31;
        // Double.hashCode works from the bit pattern, matching Double.compare in equals, so a
        // change of 0.0 and one of -0.0 hash differently.
        hash = (Double.hashCode(this.change) + hash) * 31;
        hash = (this.unit.hashCode() + hash) * 31;
        hash = (Double.hashCode(this.balance) + hash) * 31;
        hash = (this.note.hashCode() + hash) * 31;
        return Long.hashCode(this.createdAt) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SupplyLog(id=");
        sb.append(this.logId);
        sb.append(", supplyId=");
        sb.append(this.supplyId);
        sb.append(", supplyName=");
        sb.append(this.supplyName);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", change=");
        sb.append(this.change);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", createdAt=");
        // Output looks like SupplyLog(id=a, supplyId=s, ..., createdAt=0), with doubles printed by
        // StringBuilder, e.g. 2.5.
        return sb.append(this.createdAt).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupplyLog)) {
            return false;
        }
        SupplyLog supplyLog = (SupplyLog) obj;
        // Doubles are compared with Double.compare rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0, in step with hashCode; strings go through areEqual, so content
        // counts, not identity.
        if (!Intrinsics.areEqual(this.logId, supplyLog.logId) || !Intrinsics.areEqual(this.supplyId, supplyLog.supplyId) || !Intrinsics.areEqual(this.supplyName, supplyLog.supplyName) || !Intrinsics.areEqual(this.action, supplyLog.action) || Double.compare(this.change, supplyLog.change) != 0 || !Intrinsics.areEqual(this.unit, supplyLog.unit) || Double.compare(this.balance, supplyLog.balance) != 0 || !Intrinsics.areEqual(this.note, supplyLog.note) || this.createdAt != supplyLog.createdAt) {
            return false;
        }
        return true;
    }
}
