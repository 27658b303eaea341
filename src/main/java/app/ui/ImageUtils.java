package app.ui;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ImageUtils {

    public static boolean equalsNullable(@Nullable Object a, @Nullable Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int getBitmapByteSize(int width, int height, @Nullable Bitmap.Config config) {
        int bitmapByteSize = width * height;
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        switch (config) {
            case ALPHA_8:
                bitmapByteSize *= 1;
                return bitmapByteSize;
            case ARGB_4444:
                bitmapByteSize *= 2;
                return bitmapByteSize;
            case RGBA_F16:
                bitmapByteSize *= 8;
                return bitmapByteSize;
            case RGB_565:
                bitmapByteSize *= 2;
                return bitmapByteSize;
            case RGBA_1010102:
            case ARGB_8888:
                bitmapByteSize *= 4;
                return bitmapByteSize;
            case HARDWARE:
                bitmapByteSize *= 4;
                return bitmapByteSize;
            default:
                bitmapByteSize *= 4;
                return bitmapByteSize;
        }
    }

    public static boolean isOnBackgroundThread() {
        return !(Looper.myLooper() == Looper.getMainLooper());
    }

    @TargetApi(19)
    public static int getBitmapSize(@NonNull Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }

        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    @Nullable
    public static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        Handler result = mainHandler;
        if (result == null) {
            synchronized (ImageUtils.class) {
                result = mainHandler;
                if (result == null) {
                    result = new Handler(Looper.getMainLooper());
                    mainHandler = result;
                }
            }
        }
        return result;
    }

    @NonNull
    public static ArrayList copyNonNull(@NonNull Set keySet) {
        ArrayList keys = new ArrayList(keySet.size());
        Iterator iterator = keySet.iterator();

        while(true) {
            Object key;
            do {
                if (!iterator.hasNext()) {
                    return keys;
                }

                key = iterator.next();
            } while(key == null);

            keys.add(key);
        }
    }

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] TEMP_BUFFER = new char[64];

    public static int combineHashCodes(int oldValue, @Nullable Object newHashCode) {
        newHashCode = newHashCode == null ? 0 : newHashCode.hashCode();
        return oldValue * 31 + (int)newHashCode;
    }

    public static boolean isValidDimensions(int width, int height) {
        boolean widthRet = false, heightRet = false;
        if (width > 0 || width == Integer.MIN_VALUE) {
            widthRet = true;
        }

        if (height > 0 || height == Integer.MIN_VALUE) {
            heightRet = true;
        }

        if (widthRet && heightRet)
            return true;
        else
            return false;
    }
}
