package app.ui;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathArcs
{
    public final ArrayList<ArcSegment> segments = new ArrayList<>();

    public final void applyToPath(Path path)
    {
        // Runs from the last segment to the first. Null or hidden segments are skipped.
        for (int i = this.segments.size() - 1; i >= 0; i = i - 1)
        {
            ArcSegment arcSegment = this.segments.get(i);
            // Scales the x and y values by 100 and the rotation by 360.
            if ((arcSegment != null) && (!arcSegment.hidden)) PathUtils.trimPath(path, arcSegment.xAnimation.getValue() / 100.0F, arcSegment.yAnimation.getValue() / 100.0F, arcSegment.rotationAnimation.getValue() / 360.0F);
        }
    }
}
