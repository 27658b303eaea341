package app.ui;

/**
 * An attribution event (ReportHelper.reportEvent): only its event type, as the key.
 */
public final class AttrEventRecord extends SerializedRecord {
    public AttrEventRecord(String eventType) {
        super(eventType);
    }
}
