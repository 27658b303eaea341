/*
 * Null-tolerant string checks: emptiness treats null the same as "", and equality treats two nulls
 * as equal.
 */
package com.solraren.sdk.basic.util;

import androidx.annotation.Keep;

@Keep
public class BYStringUtil {

    /**
     * Null and "" are empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Two nulls are equal.
     */
    public static boolean isEqual(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        // The comparison is case-sensitive, and "" is not equal to null.
        return str1.equals(str2);
    }

    public static boolean isNotEqual(String str1, String str2) {
        return !isEqual(str1, str2);
    }
}
