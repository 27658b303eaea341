// Stand-in for the obfuscated annotation com.byazt.cp.n (a table of ints on a class).
package com.byazt.cp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface n {
    int[] n();
}
