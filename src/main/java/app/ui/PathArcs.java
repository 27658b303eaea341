/*
 * Holds trim segments and applies each visible one to a Path through PathUtils.trimPath.
 */
package app.ui;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathArcs
{
    public final ArrayList<TrimPath> segments = new ArrayList<>();

    public final void applyToPath(Path path)
    {
        // Walks from the last segment to the first, so later-added segments trim first.
        for (int i = this.segments.size() - 1; i >= 0; i = i - 1)
        {
            TrimPath arcSegment = this.segments.get(i);
            // Null and hidden segments are skipped; start and end are divided by 100 and offset by
            // 360, so start 25 becomes 0.25 and offset 90 becomes 0.25.
            if ((arcSegment != null) && (!arcSegment.hidden)) PathUtils.trimPath(path, arcSegment.start.getValue() / 100.0F, arcSegment.end.getValue() / 100.0F, arcSegment.offset.getValue() / 360.0F);
        }
    }
}
