/*
 * Copies an input stream into a file through a 64 KB byte buffer borrowed from a shared pool, and
 * returns whether the copy finished.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileEncoder implements FileProcessor {

    public final ValueStore pool;

    public StreamFileEncoder(ValueStore pool) {
        this.pool = pool;
    }

    @Override
    public final boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options2 options) {
        InputStream input = (InputStream) data;
        Class arrayClass = byte[].class;
        ValueStore bufferPool = this.pool;
        // The buffer goes back to the pool in the finally block, whether or not the copy
        // succeeded.
        byte[] buffer = (byte[]) bufferPool.getAs(65536, arrayClass);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed close count as failure; the close in finally
            // matters only when an exception skipped this one.
            output.close();
            success = true;
        } catch (IOException e) {
            // Errors are logged only when debug logging is on for this tag; the method still
            // returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.addItem(buffer);
        }
        return success;
    }
}
