/*
 * Reads an image's type and EXIF-style orientation through Glide's ImageHeaderParser list and
 * decodes the image, behind one interface that covers two sources: a ParcelFileDescriptor and an
 * InputStream. Both implementations keep the parser list and an ArrayPool, and send every read
 * through a Glide rewinder. Each query or decode restarts the source at its beginning, so
 * getImageType, getOrientation and decodeBitmap can be called in any order on one instance. The
 * descriptor variant seeks the descriptor back, while the stream variant resets a marked, buffered
 * wrapper; rewind() only has work to do in the stream case.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface ImageTypeReader {
    void rewind();
    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;
    ImageHeaderParser.ImageType getImageType() throws IOException;
    int getOrientation() throws IOException;

    /**
     * Limited to API 21 and above by the annotation, because reads restart by seeking the
     * descriptor rather than by buffering.
     */
    @RequiresApi(21)
    final class FileDescriptorImageReader implements ImageTypeReader {
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool pool;
        public final ParcelFileDescriptorRewinder rewinder;

        public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> list, ArrayPool arrayPool) {
            MiscUtils.checkNotNull(arrayPool);
            pool = arrayPool;
            MiscUtils.checkNotNull(list);
            parsers = list;
            // The rewinder repositions the descriptor at its start on each rewindAndGet, which
            // every read below relies on.
            rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public final void rewind() {
        }

        @Override
        @Nullable
        public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Rewinding first means the decode starts at offset 0 even after a header query has
            // moved the descriptor; no padding rect is requested.
            return BitmapFactory.decodeFileDescriptor(rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            // The rewinder overload lets Glide restart the descriptor for each parser it tries, so
            // one parser's partial read doesn't affect the next.
            return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, rewinder, pool);
        }

        @Override
        public final int getOrientation() throws IOException {
            // 依次尝试每个解析器，每次读取前后都重置文件描述符
            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageHeaderParser parser = parsers.get(i);
                RecyclableBufferedInputStream stream = null;
                int orientation;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                    orientation = parser.getOrientation(stream, pool);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Rewinding in finally leaves the descriptor at the start for the next parser
                    // or a later decode, even when the parser throws, in which case the exception
                    // still propagates.
                    rewinder.rewindAndGet();
                }
                if (orientation != -1) {
                    return orientation;
                }
            }
            // Every parser gave -1, or the list was empty.
            return -1;
        }
    }

    final class StreamImageReader implements ImageTypeReader {
        public final List<ImageHeaderParser> parsers;
        public final com.bumptech.glide.load.data.InputStreamRewinder wrapper;
        public final ArrayPool pool;

        public StreamImageReader(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) {
            MiscUtils.checkNotNull(arrayPool);
            pool = arrayPool;
            MiscUtils.checkNotNull(list);
            parsers = list;
            // The Glide rewinder wraps the stream in a buffered, marked stream so its start can be
            // re-read; the pool supplies its buffer.
            wrapper = new com.bumptech.glide.load.data.InputStreamRewinder(inputStream, arrayPool);
        }

        @Override
        public final void rewind() {
            // Glide's fixMarkLimits caps the mark limit at the buffer already filled, so the
            // buffer stops growing once header reads are done.
            wrapper.fixMarkLimits();
        }

        @Override
        @Nullable
        public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Reset to the mark so decoding sees the whole image, not what is left after a header
            // query.
            InputStream stream = wrapper.rewindAndGet();
            return BitmapFactory.decodeStream(stream, null, options);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            InputStream stream = wrapper.rewindAndGet();
            return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, stream, pool);
        }

        @Override
        public final int getOrientation() throws IOException {
            InputStream stream = wrapper.rewindAndGet();
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, stream, pool);
        }
    }
}
