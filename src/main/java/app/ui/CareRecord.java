/*
 * Immutable value type for one pet care entry. The constructor rejects null for all seven strings,
 * and the creation time is stored as a raw long. Equality, hashing and the text form all cover the
 * same eight fields in declaration order, so two records match only when every value matches.
 */
package app.ui;

public final class CareRecord {
    public final String recordId;
    public final String petId;
    public final String petName;
    public final String type;
    public final String amount;
    public final String unit;
    public final String note;
    /**
     * Kept exactly as passed in; the constructor does no range check on it, so zero or negative
     * values are accepted.
     */
    public final long createdAt;

    public final String getType() {
        return this.type;
    }

    public CareRecord(String id, String petId, String petName, String type, String amount, String unit, String note, long j) {
        // Every string argument is checked before any field is assigned. If a check fails,
        // construction throws and no half-filled record exists. createdAt is a primitive and needs
        // no check.
        Checks.checkNotNull(id, "id");
        Checks.checkNotNull(petId, "petId");
        Checks.checkNotNull(petName, "petName");
        Checks.checkNotNull(type, "type");
        Checks.checkNotNull(amount, "amount");
        Checks.checkNotNull(unit, "unit");
        Checks.checkNotNull(note, "note");
        this.recordId = id;
        this.petId = petId;
        this.petName = petName;
        this.type = type;
        this.amount = amount;
        this.unit = unit;
        this.note = note;
        this.createdAt = j;
    }

    public final int hashCode() {
        // Fields are folded in declaration order as (fieldHash + previous) * 31. The last step
        // adds Long.hashCode(createdAt) with no further multiply. The int arithmetic may overflow
        // and wrap, which only scatters the hash. It uses the same fields as equals, so equal
        // records always hash alike.
        int hashCode = this.recordId.hashCode() * 31;
        int combined = (this.petId.hashCode() + hashCode) * 31;
        combined = (this.petName.hashCode() + combined) * 31;
        combined = (this.type.hashCode() + combined) * 31;
        combined = (this.amount.hashCode() + combined) * 31;
        combined = (this.unit.hashCode() + combined) * 31;
        combined = (this.note.hashCode() + combined) * 31;
        return Long.hashCode(this.createdAt) + combined;
    }

    public final String toString() {
        return new StringBuilder("CareRecord(id=").append(this.recordId).append(", petId=")
                .append(this.petId).append(", petName=").append(this.petName).append(", type=")
                .append(this.type).append(", amount=").append(this.amount)
                .append(", unit=").append(this.unit).append(", note=").append(this.note).append(", createdAt=")
                .append(this.createdAt).append(")").toString();
    }

    /**
     * Identity returns true at once. Otherwise the other object must be a CareRecord, and the
     * first field that differs returns false. createdAt is compared with == because it is a
     * primitive.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CareRecord)) {
                return false;
            }
            CareRecord careRecord = (CareRecord) obj;
            if (!Checks.areEqual(this.recordId, careRecord.recordId)) {
                return false;
            }
            if (!Checks.areEqual(this.petId, careRecord.petId)) {
                return false;
            }
            if (!Checks.areEqual(this.petName, careRecord.petName)) {
                return false;
            }
            if (!Checks.areEqual(this.type, careRecord.type)) {
                return false;
            }
            if (!Checks.areEqual(this.amount, careRecord.amount)) {
                return false;
            }
            if (!Checks.areEqual(this.unit, careRecord.unit)) {
                return false;
            }
            return Checks.areEqual(this.note, careRecord.note) && this.createdAt == careRecord.createdAt;
        }
        return true;
    }
}
