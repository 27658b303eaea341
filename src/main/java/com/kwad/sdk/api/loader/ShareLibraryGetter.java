/*
 * Reads the native library search directories of a ClassLoader by reflection and returns them as
 * one path string. getNativeLibraryPath picks a reader class by Android API level and falls back
 * to an older reader when the first one throws. Each reader uses findField to get the loader's
 * pathList object and its nativeLibraryDirectories field, then getPathListString joins the
 * directories. The newer readers expect a List, while V14 expects a File array.
 */
package com.kwad.sdk.api.loader;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@SuppressLint({"LongLogTag"})
public class ShareLibraryGetter {
    private static final String TAG = "ShareLibraryGetter";

    // Reads the directories as a File array; used only as the fallback when the List form fails.
    public static final class V14 {
        private static String install(ClassLoader classLoader) throws Throwable {
            Object obj = ShareLibraryGetter.findField(classLoader, "pathList").get(classLoader);
            return ShareLibraryGetter.getPathListString(Arrays.asList((File[]) ShareLibraryGetter.findField(obj, "nativeLibraryDirectories").get(obj)));
        }

        private V14() {
        }
    }

    // Reads the directories as a List of File; the primary reader for the last branch and the
    // fallback for V25.
    public static final class V23 {
        private static String install(ClassLoader classLoader) throws Throwable {
            Object obj = ShareLibraryGetter.findField(classLoader, "pathList").get(classLoader);
            return ShareLibraryGetter.getPathListString((List) ShareLibraryGetter.findField(obj, "nativeLibraryDirectories").get(obj));
        }

        private V23() {
        }
    }

    // Same List read as V23, used first on API 24.
    public static final class V24 {
        private static String install(ClassLoader classLoader) throws Throwable {
            Object obj = ShareLibraryGetter.findField(classLoader, "pathList").get(classLoader);
            return ShareLibraryGetter.getPathListString((List) ShareLibraryGetter.findField(obj, "nativeLibraryDirectories").get(obj));
        }

        private V24() {
        }
    }

    public static final class V25 {
        private static String get(ClassLoader classLoader) throws Throwable {
            Object obj = ShareLibraryGetter.findField(classLoader, "pathList").get(classLoader);
            return ShareLibraryGetter.getPathListString((List) ShareLibraryGetter.findField(obj, "nativeLibraryDirectories").get(obj));
        }

        private V25() {
        }
    }

    // Reads the libPath field itself; String.valueOf turns a null field value into the text
    // "null".
    public static final class V4 {
        private static String install(ClassLoader classLoader) throws Throwable {
            return String.valueOf(ShareLibraryGetter.findField(classLoader, "libPath").get(classLoader));
        }

        private V4() {
        }
    }

    // Walks up the class hierarchy looking for the declared field
    public static Field findField(Object obj, String str) throws NoSuchFieldException {
        // Starts at the runtime class so a field declared in any superclass is still found; any
        // lookup failure moves on to the parent.
        for (Class<?> cls = obj.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field declaredField = cls.getDeclaredField(str);
                if (!declaredField.isAccessible()) {
                    // Needed so private framework fields can be read.
                    declaredField.setAccessible(true);
                }
                return declaredField;
            } catch (Exception ignored) {
            }
        }
        // Null when no class declares the name; the readers then call get on null, which throws
        // NullPointerException and triggers the fallback.
        return null;
    }

    // Synchronized on the class so concurrent lookups run one at a time; a failure that exhausts
    // the fallbacks propagates to the caller.
    public static synchronized String getNativeLibraryPath(ClassLoader classLoader) throws Throwable {
        String path;
        // A preview build of 25 counts as newer; a released 25 build has PREVIEW_SDK_INT 0 and
        // takes the last branch.
        if ((Build.VERSION.SDK_INT == 25 && Build.VERSION.PREVIEW_SDK_INT != 0) || Build.VERSION.SDK_INT > 25) {
            try {
                path = V25.get(classLoader);
            } catch (Throwable e) {
                Log.e(TAG, String.format("installNativeLibraryPath, v25 fail, sdk: %d, error: %s, try to fallback to V23", new Object[]{Integer.valueOf(Build.VERSION.SDK_INT), e.getMessage()}));
                // Not wrapped in a try, so if V23 also fails its exception goes straight to the
                // caller.
                path = V23.install(classLoader);
            }
        } else if (Build.VERSION.SDK_INT == 24) {
            try {
                path = V24.install(classLoader);
            } catch (Throwable e) {
                Log.e(TAG, String.format("installNativeLibraryPath, v23 fail, sdk: %d, error: %s, try to fallback to V14", new Object[]{Integer.valueOf(Build.VERSION.SDK_INT), e.getMessage()}));
                try {
                    path = V14.install(classLoader);
                } catch (Throwable e2) {
                    // Rethrows the first failure rather than the V14 one, so the caller sees why
                    // the List read failed.
                    throw e;
                }
            }
        } else {
            try {
                path = V23.install(classLoader);
            } catch (Throwable e) {
                Log.e(TAG, String.format("installNativeLibraryPath, v23 fail, sdk: %d, error: %s, try to fallback to V14", new Object[]{Integer.valueOf(Build.VERSION.SDK_INT), e.getMessage()}));
                try {
                    path = V14.install(classLoader);
                } catch (Throwable e2) {
                    throw e;
                }
            }
        }
        return path;
    }

    private static String getPathListString(List<File> list) {
        // A null or empty list gives null, not an empty string.
        if (list == null || list.size() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i).getAbsolutePath());
            // The separator goes only between entries: [/a, /b] gives "/a:/b" on Android, where
            // File.pathSeparator is a colon.
            if (i < list.size() - 1) {
                sb.append(File.pathSeparator);
            }
        }
        return sb.toString();
    }
}
