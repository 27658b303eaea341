package app.ui;

/** A kind with a priority; TieBreakComparator orders by it when its delegate ties. */
public final class ServiceKind {
    public int priority;
}
