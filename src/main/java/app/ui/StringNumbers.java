/*
 * Parses strings into numbers and returns null instead of throwing on bad input. A double must
 * first match a pattern, and a base-10 int is built digit by digit with overflow checks.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public class StringNumbers extends CareBase {
   public static final Double parseDoubleOrNull(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");

      try {
         // A string that fails the pattern, or that parseDouble still rejects, yields null.
         return Patterns.DOUBLE.pattern.matcher(text).matches() ? Double.parseDouble(text) : null;
      } catch (NumberFormatException e) {
         return null;
      }
   }

   public static final Integer parseIntOrNull(String text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      AppUtils.checkRadix(10);
      int length = text.length();
      if (length == 0) {
         return null;
      } else {
         int radix = 10;
         int start = 0;
         int result = 0;
         boolean isNegative;
         int limit;
         char first = text.charAt(0);
         // A first character below '0' must be a sign followed by at least one digit, so "-", "+"
         // and "*5" all return null.
         if (Intrinsics.compare(first, 48) < 0) {
            start = 1;
            if (length == 1) {
               return null;
            }

            if (first == '-') {
               isNegative = true;
               limit = Integer.MIN_VALUE;
            } else {
               if (first != '+') {
                  return null;
               }

               isNegative = false;
               limit = -2147483647;
            }
         } else {
            isNegative = false;
            limit = -2147483647;
         }

         // The value is accumulated as a negative number so that Integer.MIN_VALUE fits.
         int stopValue;
         // stopValue starts at a preset bound. The first time result falls below it, stopValue is
         // replaced by limit / 10, and any later drop below means the next multiply would
         // overflow.
         for(stopValue = -59652323; start < length; ++start) {
            int digit = Character.digit((int)text.charAt(start), 10);
            if (digit < 0) {
               return null;
            }

            if (result < stopValue) {
               if (stopValue == -59652323) {
                  stopValue = limit / radix;
                  if (result < stopValue) {
                     return null;
                  }
               } else {
                  return null;
               }
            }

            int product = result * radix;
            int lowerBound = limit + digit;
            if (product < lowerBound) {
               return null;
            }

            result = product - digit;
         }

         // For example, "-12" builds result -1 and then -12 and returns it, while "12" builds the
         // same and returns 12. "2147483648" fails the lowerBound check on its last digit and
         // returns null.
         return isNegative ? result : -result;
      }
   }
}
