/*
 * Shared singleton standing for a Marker5 annotation with no members, following the equality, hash
 * and string rules of java.lang.annotation.Annotation.
 */
package app.ui;

import java.lang.annotation.Annotation;

public final class MarkerAnnotation implements Marker5 {
    public static final MarkerAnnotation INSTANCE = new MarkerAnnotation();

    /**
     * Any Marker5 instance counts as equal, since there are no members to compare.
     */
    public boolean equals(Object obj) {
        return obj instanceof Marker5;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@" + Marker5.class.getName() + "()";
    }

    public Class<? extends Annotation> annotationType() {
        return Marker5.class;
    }
}
