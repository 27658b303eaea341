package app.ui;

import android.graphics.Path;

/** Content that is an outline. */
public interface PathContent extends ContentNode {
    Path getPath();
}
