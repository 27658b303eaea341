/*
 * Copies an InputStream into a file through a byte buffer borrowed from the EventSink pool and
 * reports success as a boolean. Every exit path hands the buffer back with accept, so the pool
 * gets it back whether the copy succeeds, fails with IOException or throws something else. encode
 * never closes the input stream.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamFileEncoder2 implements FileProcessor {
    public final EventSink pool;


    public StreamFileEncoder2(EventSink eventSink) {
        this.pool = eventSink;
    }

    @Override
    public final boolean encode(@NonNull Object obj, @NonNull File file, @NonNull Options2 options) {
        boolean z;
        InputStream inputStream = (InputStream) obj;
        EventSink eventSink = this.pool;
        // The pool supplies a 65536-byte buffer; each read fills at most that many bytes, and only
        // the count actually read is written.
        byte[] bArr = (byte[]) eventSink.getService(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        FileOutputStream fileOutputStream2;
        try {
            fileOutputStream2 = new FileOutputStream(file);
            fileOutputStream = fileOutputStream2;
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream2.write(bArr, 0, read);
            }
            fileOutputStream2.close();
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            eventSink.accept(bArr);
            z = false;
            return z;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused2) {
                }
            }
            eventSink.accept(bArr);
            throw th;
        }
        try {
            fileOutputStream2.close();
        } catch (IOException unused3) {
        }
        eventSink.accept(bArr);
        z = true;
        return z;
    }
}
