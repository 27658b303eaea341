/*
 * Turns an android.resource uri into a drawable resource. handles accepts by scheme alone; decode
 * then resolves the uri's authority to a context, its path to a resource id, and that id to a
 * drawable. A malformed path, an unknown package or an id that resolves to 0 all end in
 * IllegalArgumentException rather than a null result.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

/**
 * Decodes android.resource uris ({@code android.resource://package/type/name} or
 * {@code android.resource://package/id}) into the drawable they name.
 */
public final class ResourceDrawableDecoder implements ResourceDecoder2<Uri, Drawable> {
    public final Context context;

    public ResourceDrawableDecoder(Context context) {
        // Keeping the application context means the decoder does not hold on to whichever activity
        // or service created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Uri source, @NonNull Options2 options) throws IOException {
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(source.getScheme());
    }

    @Nullable
    @Override
    public final Resource<Drawable> decode(@NonNull Uri source, int width, int height, @NonNull Options2 options) throws IOException {
        return 葋申湋骶映鍮秄憁鎓羭(source);
    }

    @Nullable
    public final Resource<Drawable> 葋申湋骶映鍮秄憁鎓羭(@NonNull Uri uri) {
        String packageName = uri.getAuthority();
        Context targetContext;
        // A uri with no authority, or one naming this app, reads from this app's own resources;
        // any other package needs a package context.
        if (packageName == null || packageName.equals(this.context.getPackageName())) {
            targetContext = this.context;
        } else {
            try {
                targetContext = this.context.createPackageContext(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException("Failed to obtain context or unrecognized Uri format for: " + uri, e);
            }
        }
        int resId;
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 2) {
            // Two segments are type then name: .../drawable/icon becomes getIdentifier("icon",
            // "drawable", package), which returns 0 for an unknown name.
            resId = targetContext.getResources().getIdentifier(segments.get(1), segments.get(0), packageName);
        } else if (segments.size() == 1) {
            try {
                // A single segment must be the numeric id itself, so .../123 gives id 123.
                resId = Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Unrecognized Uri format: " + uri, e);
            }
        } else {
            throw new IllegalArgumentException("Unrecognized Uri format: " + uri);
        }
        if (resId == 0) {
            throw new IllegalArgumentException("Failed to obtain resource id for: " + uri);
        }
        Drawable drawable = ContextCompat.getDrawable(targetContext, resId);
        // A drawable lookup that yields null comes back as a null resource, not an exception.
        return drawable != null ? new DrawableResource(drawable) : null;
    }
}
