/*
 * Immutable holder that pairs a Throwable with two untyped values, and any of the three may be
 * null.
 */
package app.ui;

public final class ErrorResult {
   public final Throwable error;
   public final Object first;
   public final Object second;

   public ErrorResult(Throwable error, Object first, Object second) {
      this.error = error;
      this.first = first;
      this.second = second;
   }
}
