/*
 * Single-method interface that reports whether padding should be applied.
 */
package app.ui;

public interface PaddingCondition {
    boolean shouldApply();
}
