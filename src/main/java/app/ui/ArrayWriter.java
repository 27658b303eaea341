/*
 * Writes each element of an array value through elementWriter, in index order.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Array;

public final class ArrayWriter extends ParameterHandler<Object> {
    public final ParameterHandler elementWriter;

    public ArrayWriter(ParameterHandler elementWriter) {
        this.elementWriter = elementWriter;
    }

    @Override
    public final void write(ValueWriter writer, Object value) throws IOException {
        // A null array writes nothing, and Array reflection lets primitive arrays through as well,
        // with their elements boxed.
        if (value == null) {
            return;
        }

        for (int p = 0, count = Array.getLength(value); p < count; p++) {
            Object element = Array.get(value, p);
            elementWriter.write(writer, element);
        }
    }
}
