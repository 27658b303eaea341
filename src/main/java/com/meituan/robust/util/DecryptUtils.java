/*
 * Reads a whole input file into memory, XORs every byte with a single key byte and writes the
 * result to the output file, creating the output's parent directories and the file itself first.
 * The bytes pass through an Integer list and then a Byte list before being copied into a plain
 * array, so memory use is several times the file size.
 */
package com.meituan.robust.util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import app.ui.CollectionHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import app.ui.VoidValue;

public final class DecryptUtils {

    /**
     * Shared single instance; the private constructor leaves this as the only way to reach
     * decrypt.
     */
    public static final DecryptUtils INSTANCE = new DecryptUtils()
;

    private DecryptUtils() {}

    public final void decrypt(File inputFile, File outputFile) throws Exception {
        Intrinsics.checkNotNullParameter(inputFile, "inputFile");
        Intrinsics.checkNotNullParameter(outputFile, "outputFile");
        // The result of mkdirs is ignored, so a directory that cannot be created shows up later as
        // an IOException from createNewFile or FileOutputStream.
        File parentFile = outputFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        if (!outputFile.exists()) {
            outputFile.createNewFile();
        }
        // A missing or unreadable input throws here, after the output file may already have been
        // created empty.
        byte[] inputBytes = FilesKt.readBytes(inputFile);
        byte[] bytes = "robust".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // 每个字节与 "robust" 的首字节做异或
        byte b = bytes[0];
        // XOR is its own inverse, so running this method on its own output gives back the original
        // bytes. An input byte equal to the key byte becomes 0.
        ArrayList xorValues = new ArrayList(inputBytes.length);
        for (byte b2 : inputBytes) {
            // b2 ^ b is promoted to a signed int. The later cast to byte keeps only the low 8
            // bits, so bytes above 0x7F come back unchanged in bit pattern.
            xorValues.add(Integer.valueOf(b2 ^ b));
        }
        Iterable iterable = xorValues;
        Collection byteValues = new ArrayList(CollectionHelpers.sizeOrDefault(iterable));
        for (Object obj : iterable) {
            byteValues.add(Byte.valueOf((byte) ((Number) obj).intValue()));
        }
        byte[] bytes1 = new byte[byteValues.size()];
        Iterator it = byteValues.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            bytes1[i] = ((Number) it.next()).byteValue();
            i = i2;
        }
        // Opening the stream truncates any existing content, so the output holds exactly the
        // transformed bytes.
        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
        try {
            fileOutputStream.write(bytes1);
            VoidValue forceFullInit = VoidValue.instance;
        } catch (Throwable e) {
            try {
                throw e;
            } catch (Throwable th) {
                // closeFinally closes the stream and adds any close failure to the write error as
                // suppressed before the rethrow.
                CloseableKt.closeFinally(fileOutputStream, e);
                throw th;
            }
        }
        CloseableKt.closeFinally(fileOutputStream, null);
    }
}
