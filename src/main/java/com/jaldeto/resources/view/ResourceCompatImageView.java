/*
 * Image view that, after normal inflation, rescans its XML attributes for src and background and
 * applies them again through ResourcesCompat, but only when they reference a drawable-type
 * resource. The three-argument constructor does this work, and the others reach it through the
 * mask constructor with the default style.
 */
package com.jaldeto.resources.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.ui.Checks;

@SuppressLint({"ResourceType"})
public final class ResourceCompatImageView extends AppCompatImageView {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Returns null for 0, which is what the constructor gets for a value that is not a resource
    // reference. It also returns null for any type other than "drawable", for example @color or
    // @mipmap, so such values stay as the superclass set them.
    public final Drawable loadDrawable(int resId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 2457, new Class[]{Integer.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        if (resId == 0) {
            return null;
        }
        // An id that names no resource makes this lookup throw Resources.NotFoundException.
        String resourceTypeName = getResources().getResourceTypeName(resId);
        getResources().getResourceEntryName(resId);
        if (!Checks.areEqual(resourceTypeName, "drawable") || resId <= 0) {
            return null;
        }
        return ResourcesCompat.getDrawable(getContext().getResources(), resId, null);
    }

    public ResourceCompatImageView(Context context, AttributeSet attributeSet) {
        // Mask 4 has bit 2 clear (4 & 2 = 0), so the attribute set is kept; the null check can
        // only come after the delegated call.
        this(context, attributeSet, 4, 0);
        Checks.checkNotNullParameter(context, "context");
    }

    public ResourceCompatImageView(Context context) {
        this(context, null, 6, 0);
        Checks.checkNotNullParameter(context, "context");
    }

    public ResourceCompatImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Checks.checkNotNullParameter(context, "context");
        // The guard runs after super, which has already applied the attributes its own way, so a
        // patch that takes it only skips this rescan.
        if (!PatchProxy.proxy(new Object[]{attributeSet}, this, changeQuickRedirect, false, 2455, new Class[]{AttributeSet.class}, Void.TYPE).isSupported && attributeSet != null) {
            int attributeCount = attributeSet.getAttributeCount();
            Drawable srcDrawable = null;
            Drawable backgroundDrawable = srcDrawable;
            // Both names are tested for every attribute, and a non-reference value gives 0 and so
            // no drawable.
            for (int index = 0; index < attributeCount; index++) {
                String attributeName = attributeSet.getAttributeName(index);
                int attributeResourceValue = attributeSet.getAttributeResourceValue(index, 0);
                if (Checks.areEqual(attributeName, "src")) {
                    srcDrawable = loadDrawable(attributeResourceValue);
                }
                if (Checks.areEqual(attributeName, "background")) {
                    backgroundDrawable = loadDrawable(attributeResourceValue);
                }
            }
            if (srcDrawable != null) {
                setImageDrawable(srcDrawable);
            }
            if (backgroundDrawable != null) {
                setBackground(backgroundDrawable);
            }
        }
    }

    // Bit 2 of the mask drops the attribute set; the style is always the default
    public ResourceCompatImageView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
