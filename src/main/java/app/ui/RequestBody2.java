/*
 * An abstract request body with static factories that wrap a string, a byte range, a buffered
 * source or a file as an anonymous body. Each body reports its media type and length and copies
 * its content into a sink. contentLength returns -1 unless overridden. The file body opens the
 * file anew on every writeTo call, so it can be written more than once.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class RequestBody2 {
    public long contentLength() throws IOException {
        return -1;
    }

    public abstract MediaType2 contentType();

    public abstract void writeTo(BufferedSink2 bufferedSink) throws IOException;

    /**
     * Encodes the string with the charset the media type names. A null media type keeps the
     * default charset and stays null.
     */
    public static RequestBody2 create(MediaType2 contentType, String str) {
        Charset charset = IoUtils.defaultCharset;
        if (contentType != null) {
            try {
                String charsetName = contentType.charset;
                if (charsetName != null) {
                    // An unknown or malformed name throws a subclass of IllegalArgumentException,
                    // which is caught below and treated like a missing charset.
                    charset = Charset.forName(charsetName);
                } else {
                    charset = null;
                }
            } catch (IllegalArgumentException e) {
                charset = null;
            }
            // No usable charset on the media type: use the default one and declare utf-8
            if (charset == null) {
                charset = IoUtils.defaultCharset;
                // Relies on the type's string form. Example: a type printing as text/plain becomes
                // "text/plain; charset=utf-8". If reparsing fails, the body ends up with no media
                // type.
                String withCharset = contentType + "; charset=utf-8";
                try {
                    contentType = MediaType2.parse(withCharset);
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            }
        }
        // A null string throws NullPointerException here.
        return create(contentType, str.getBytes(charset));
    }

    /**
     * Length is read from content.size() on each call, and writeTo copies all of the content
     * through writeAll.
     */
    public static RequestBody2 create(MediaType2 contentType, BufferedSourceBody content) {
        return new RequestBody2() {

            @Override
            public MediaType2 contentType() {
                return contentType;
            }

            @Override
            public long contentLength() throws IOException {
                return content.size();
            }

            @Override
            public void writeTo(BufferedSink2 bufferedSink) throws IOException {
                bufferedSink.writeAll(content);
            }
        };
    }

    public static RequestBody2 create(MediaType2 contentType, byte[] content) {
        // A null array throws NullPointerException here when content.length is read, so the
        // explicit null message in the four-argument overload is not reached.
        return create(contentType, content, 0, content.length);
    }

    public static RequestBody2 create(MediaType2 contentType, byte[] content, int offset, int byteCount) {
        if (content != null) {
            // Widening to long keeps length minus start from overflowing. OR-ing start and count
            // is negative if either is negative. Example: length 10, offset 4 and byteCount 7 give
            // 6 < 7, which throws; byteCount 6 passes.
            long length = content.length;
            long start = offset;
            long count = byteCount;
            // Rejects a negative or out-of-range offset/byteCount
            if ((start | count) < 0L || start > length || length - start < count) {
                throw new ArrayIndexOutOfBoundsException();
            }
            return new RequestBody2() {

                @Override
                public MediaType2 contentType() {
                    return contentType;
                }

                @Override
                public long contentLength() {
                    // Reports byteCount rather than the array length, so a sub-range body
                    // advertises only the bytes it writes.
                    return (long) byteCount;
                }

                @Override
                public void writeTo(BufferedSink2 bufferedSink) throws IOException {
                    // The captured array is written as it is at write time, so changes made to it
                    // after create are sent.
                    bufferedSink.write(content, offset, byteCount);
                }
            };
        }
        throw new NullPointerException("content == null");
    }

    public static RequestBody2 create(MediaType2 contentType, File file) {
        if (file != null) {
            return new RequestBody2() {

                @Override
                public MediaType2 contentType() {
                    return contentType;
                }

                @Override
                public long contentLength() {
                    // File.length() returns 0 for a missing file. It is read on each call, so it
                    // can differ from what writeTo copies if the file changes in between.
                    return file.length();
                }

                @Override
                public void writeTo(BufferedSink2 bufferedSink) throws IOException {
                    InputStreamSource streamSource = null;
                    try {
                        if (file == null) {
                            throw new IllegalArgumentException("file == null");
                        }
                        streamSource = new InputStreamSource(new FileInputStream(file), new Timeout2());
                        bufferedSink.readAll(streamSource);
                    } finally {
                        // Runs even when copying into the sink fails. streamSource is still null
                        // if opening the file threw, for example FileNotFoundException.
                        IoUtils.closeQuietly(streamSource);
                    }
                }
            };
        }
        throw new NullPointerException("file == null");
    }
}
