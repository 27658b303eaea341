/*
 * Holds a shape path as a start position, a closed flag and a list of cubic curve segments.
 */
package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
   public final ArrayList<CubicCurveData> curves;
   public PointF position;
   public boolean closed;

   /**
    * Leaves position null and closed false until set.
    */
   public ShapeData() {
      this.curves = new ArrayList();
   }

   public ShapeData(PointF position, boolean closed, List<CubicCurveData> curves) {
      this.position = position;
      this.closed = closed;
      // Copies the list so later changes to the caller's list do not alter this shape.
      this.curves = new ArrayList<>(curves);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // For two curves on a closed shape, the text reads ShapeData{numCurves=2closed=true}.
      builder.append("ShapeData{numCurves=" + this.curves.size() + "closed=");
      return builder.append(this.closed).append('}').toString();
   }
}
