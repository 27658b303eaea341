/*
 * A value holder fixed to TimedTask that adds no members of its own.
 */
package app.ui;

public final class ResultStream extends ValueHolder<TimedTask> {
}
