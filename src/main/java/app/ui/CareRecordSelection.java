package app.ui;

/**
 * A supply item (food, litter, toys...) as LocalDataStore keeps it under "supplies". quantity is
 * what is left; at or below lowThreshold the item belongs on the restock list.
 */
public final class CareRecordSelection {
    public final String id;
    public final String petId;
    public final String petName;
    public final String name;
    public final String category;
    public final double quantity;
    public final String unit;
    public final double lowThreshold;
    public final String expiryNote;
    public final String note;
    public final long updatedAt;

    public CareRecordSelection(String id, String petId, String petName, String name, String category, double quantity, String unit, double lowThreshold, String expiryNote, String note, long updatedAt) {
        this.id = id;
        this.petId = petId;
        this.petName = petName;
        this.name = name;
        this.category = category;
        this.quantity = quantity;
        this.unit = unit;
        this.lowThreshold = lowThreshold;
        this.expiryNote = expiryNote;
        this.note = note;
        this.updatedAt = updatedAt;
    }
}
