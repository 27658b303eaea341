package app.ui;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shared helpers.
 */
public final class AppUtils2 {
    /**
     * Reads the stream to its end; null when reading fails.
     */
    @Nullable
    public static byte[] readAllBytes(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return outputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("Utils", 5)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            return null;
        }
    }

    /**
     * A job's final state as a continuation result: a failed result for CompletedExceptionally, else
     * the value itself.
     */
    public static Object getOrThrow(Object state) {
        return state instanceof CompletedExceptionally ? kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
