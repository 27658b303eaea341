package app.ui;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Packs the pending log text (LogWriter.getLogBytes) as a zip holding one entry of the given name. */
public final class LogPacker {
    /** The zip bytes, or null when packing fails. */
    public static byte[] pack(String content, String fileName) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(fileName));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
        return bytes.toByteArray();
    }
}
