/*
 * Appends text lines to a file. saveToFile binds a file, creating it and any missing parent
 * directories, and opens an appending buffered writer. setStoragePath writes one line and flushes
 * it. clearCache closes the writer and nulls all three fields, and saveToFile calls it and returns
 * false on any failure. isEnabled is true only while a writer is open and the file still exists.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public final class FileLogSink extends LogSink {
    public String fileName;
    public BufferedWriter writer;
    public File file;

    public FileLogSink() {
    }

    @Override
    public final boolean saveToFile(File source) {
        this.fileName = source.getName();
        this.file = source;
        if (!source.exists()) {
            try {
                // getParentFile returns null for a bare file name; the exception that follows is
                // caught below and treated as a failure.
                File parent = this.file.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                this.file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                clearCache();
                return false;
            }
        }
        try {
            // Append mode keeps the lines already in the file.
            this.writer = new BufferedWriter(new FileWriter(this.file, true));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            clearCache();
            return false;
        }
    }

    @Override
    public final void clearCache() {
        if (this.writer != null) {
            try {
                this.writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.writer = null;
        this.fileName = null;
        this.file = null;
    }

    @Override
    public final String getCacheKey() {
        return this.fileName;
    }

    @Override
    public final File getCacheDir() {
        return this.file;
    }

    @Override
    public final void setStoragePath(String text) {
        try {
            this.writer.write(text);
            this.writer.newLine();
            this.writer.flush();
        } catch (Exception e) {
            AppLogger.INSTANCE.error("append log failed: " + e.getMessage());
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.writer != null && this.file.exists();
    }
}
