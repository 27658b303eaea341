/*
 * Contract for objects that expose their list of annotations.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotated {
    List<Annotation> getAnnotations();
}
