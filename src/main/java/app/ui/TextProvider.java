/*
 * Supplies an optional summary text; implementations may return null.
 */
package app.ui;

import androidx.annotation.Nullable;

public interface TextProvider {
    @Nullable
    String getSummary();
}
