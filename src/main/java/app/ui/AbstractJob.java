package app.ui;

/**
 * Head of a job's list of handler nodes. It is itself a node of the list, so an empty list links
 * back to its head.
 */
public class AbstractJob extends kotlinx.coroutines.internal.OooO00o {
}
