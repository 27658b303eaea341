package app.ui;

/**
 * Only mutable public fields, with no validation or defaults beyond Java's zero and null.
 */
public abstract class BaseMetadata {
    public String packageName;
    public String classDescription;
    public long sequenceCount;
    public long contextEventKey;
    public String eventIdentifier;
    public long timestamp;
    public int versionInfo;
    public String executionStatus;
    public String labels;
    public String customDataDesc;
    public String recordTag;
    public String routingToken;
    public String metaDescription;

    /**
     * Adds only priority.
     */
    public static final class Detailed extends BaseMetadata {
        public int priority;
    }
}
