package app.ui;

import android.graphics.Path;

import java.util.List;

/** Content giving an outline, which takes up the trim paths before it. */
public interface PathProvider {
    Path getPath();

    void collectMergeContents(List<ContentNode> newContents, List<ContentNode> contentsToRemove);
}
