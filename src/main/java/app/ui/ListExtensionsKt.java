package app.ui;

import java.util.Collections;
import java.util.List;

public class ListExtensionsKt extends ListExtensionsBase {

    public static final <T> void reverseInPlace(List<T> reverseInPlace) {
        NullChecks.checkParameter(reverseInPlace, "<this>");
        Collections.reverse(reverseInPlace);
    }
    
}
