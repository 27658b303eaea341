/*
 * A method annotation with no elements. Runtime retention lets reflection find it, and @Documented
 * shows it in Javadoc.
 */
package app.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)  /* 注解时间 */
@Target(ElementType.METHOD)    /* 注解使用的地方。方法上 */
public @interface MethodAnnotation2 {

}
