/*
 * Loads a drawable from a skin context. It prefers AppCompatResources with the given theme and
 * falls back to ContextCompat or ResourcesCompat when that path fails or has been switched off.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Cleared for the rest of the process the first time the AppCompat classes turn out to be
     * missing; later calls go straight to ResourcesCompat.
     */
    public static volatile boolean sUseAppCompat = true;

    public static Drawable getDrawable(Context context, Context skinContext, @DrawableRes int id, @Nullable Resources.Theme theme) {
        try {
            if (sUseAppCompat) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(skinContext, theme) : skinContext, id);
            }
        } catch (NoClassDefFoundError e) {
            sUseAppCompat = false;
        } catch (IllegalStateException e2) {
            // When the skin context is the app's own package the error is rethrown; for another
            // package ContextCompat is tried instead.
            if (context.getPackageName().equals(skinContext.getPackageName())) {
                throw e2;
            }
            return ContextCompat.getDrawable(skinContext, id);
        } catch (Resources.NotFoundException e3) {
            // fall back to ResourcesCompat below
        }
        Resources.Theme drawableTheme = theme == null ? skinContext.getTheme() : theme;
        return ResourcesCompat.getDrawable(skinContext.getResources(), id, drawableTheme);
    }
}
