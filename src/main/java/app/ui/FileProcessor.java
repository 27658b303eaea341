/*
 * A contract for writing a T to a file under the given options, returning a boolean result.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileProcessor<T> {
    boolean encode(@NonNull T t, @NonNull File file, @NonNull Options2 options2);
}
