/*
 * Re-applies drawables, text and hint declared in a view's XML attributes to a view that already
 * exists. applyDrawableAttrs is the entry point: it sets the background on any view, the image on
 * ImageViews, and the text, hint and compound drawables on TextViews. Each drawable lookup goes
 * through resolveDrawableAttr or resolveDrawableFromAttrs. These first try an exact
 * namespace-plus-name match and then fall back to scanning every attribute by local name alone.
 * loadDrawableRes turns the found resource ID into a Drawable, but only for drawable or mipmap
 * types. Each method, and several inner steps, first asks PatchProxy whether a patch handles it
 * and returns early if one does.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * @Description: 从XML属性中解析Drawable资源ID并应用到View
 *               支持background、src、srcCompat及TextView的4方向drawableStart/End/Top/Bottom属性
 */
public final class DrawableAttrResolver {
    /**
     * Patch hook shared by every PatchProxy.proxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared instance; apart from the patch hook, the methods work only on their arguments.
     */
    public static final DrawableAttrResolver INSTANCE = new DrawableAttrResolver();

    /**
     * Resolves one (namespace, local name) attribute to a Drawable, or returns null when it is
     * absent or is not a drawable or mipmap reference.
     */
    public final Drawable resolveDrawableAttr(Context context, AttributeSet attributeSet, Pair<String, String> attr) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attributeSet, attr}, this, changeQuickRedirect, false, 2435, new Class[]{Context.class, AttributeSet.class, Pair.class}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        String namespace = attr.getFirst();
        String attrLocalName = attr.getSecond();
        // getAttributeResourceValue returns 0 when the attribute is missing or is not a resource
        // reference. loadDrawableRes maps 0 to null, which sends control into the name-only
        // fallback below.
        Drawable drawable = loadDrawableRes(context, attributeSet.getAttributeResourceValue(namespace, attrLocalName, 0));
        if (drawable == null) {
            PatchProxyResult nameProxy = PatchProxy.proxy(new Object[]{context, attributeSet, attrLocalName}, this, changeQuickRedirect, false, 2436, new Class[]{Context.class, AttributeSet.class, String.class}, Drawable.class);
            if (nameProxy.isSupported) {
                return (Drawable) nameProxy.result;
            }
            // Fall back to matching the attribute name regardless of namespace
            int count = attributeSet.getAttributeCount();
            // The first attribute whose local name matches wins. For example, "background"
            // declared under a non-android namespace is taken. If its value does not load as a
            // drawable, null is returned without trying later attributes.
            for (int i = 0; i < count; i++) {
                String attrName = attributeSet.getAttributeName(i);
                int resId = attributeSet.getAttributeResourceValue(i, 0);
                if (Assertions.areEqual(attrName, attrLocalName)) {
                    return loadDrawableRes(context, resId);
                }
            }
            return null;
        }
        return drawable;
    }

    /**
     * Tries each pair in list order and returns the first drawable found; for [src, srcCompat], an
     * android:src drawable beats app:srcCompat.
     */
    public final Drawable resolveDrawableFromAttrs(Context context, AttributeSet attrs, List<Pair<String, String>> attrNames) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, attrs, attrNames}, this, changeQuickRedirect, false, 2437, new Class[]{Context.class, AttributeSet.class, List.class}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        // resolveDrawableAttr already does its own name-only scan, so a namespace-free match for
        // an earlier pair is taken before an exact match for a later pair.
        for (Pair<String, String> attr : attrNames) {
            Drawable drawable = resolveDrawableAttr(context, attrs, attr);
            if (drawable != null) {
                return drawable;
            }
        }
        // Collects only the local names for one combined name-only scan; the list's initial
        // capacity comes from attrNames.
        List<String> localNames = new ArrayList<>(CollectionHelpers.sizeOrDefault(attrNames));
        for (Pair<String, String> attr : attrNames) {
            localNames.add(attr.getSecond());
        }
        PatchProxyResult namesProxy = PatchProxy.proxy(new Object[]{context, attrs, localNames}, this, changeQuickRedirect, false, 2438, new Class[]{Context.class, AttributeSet.class, List.class}, Drawable.class);
        if (namesProxy.isSupported) {
            return (Drawable) namesProxy.result;
        }
        // Fall back to matching any of the attribute names regardless of namespace
        int count = attrs.getAttributeCount();
        // Attributes are scanned in their XML order, not list order. The first one whose local
        // name is in localNames wins, and its result is returned even when it loads as null.
        for (int i = 0; i < count; i++) {
            String attrName = attrs.getAttributeName(i);
            int resId = attrs.getAttributeResourceValue(i, 0);
            if (localNames.contains(attrName)) {
                return loadDrawableRes(context, resId);
            }
        }
        return null;
    }

    /**
     * Returns a Drawable only for a positive ID whose resource type is drawable or mipmap. An ID
     * of 0 passes the first test but then gives null from the inner check. Other types, such as
     * color, also give null.
     */
    public final Drawable loadDrawableRes(Context context, int resId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(resId)}, this, changeQuickRedirect, false, 2439, new Class[]{Context.class, Integer.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        if (resId == 0 || Assertions.areEqual(context.getResources().getResourceTypeName(resId), "drawable") || Assertions.areEqual(context.getResources().getResourceTypeName(resId), "mipmap")) {
            if (resId > 0) {
                // Loaded with a null theme, so the drawable is not styled against the context's
                // theme.
                return ResourcesCompat.getDrawable(context.getResources(), resId, null);
            }
            return null;
        }
        return null;
    }

    public final void applyDrawableAttrs(Context context, View view, AttributeSet attrs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, view, attrs}, this, changeQuickRedirect, false, 2430, new Class[]{Context.class, View.class, AttributeSet.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        Assertions.checkNotNullParameter(context, "context");
        // A null attrs or view ends the method with no change to anything.
        if (attrs == null || view == null) {
            return;
        }
        // The background comes only from android:background, or from any attribute with the local
        // name background. The view's background is left untouched when nothing loads.
        if (!PatchProxy.proxy(new Object[]{context, view, attrs}, this, changeQuickRedirect, false, 2433, new Class[]{Context.class, View.class, AttributeSet.class}, Void.TYPE).isSupported) {
            Drawable bgDrawable = resolveDrawableAttr(context, attrs, new Pair<>("http://schemas.android.com/apk/res/android", "background"));
            if (bgDrawable != null) {
                view.setBackground(bgDrawable);
            }
        }
        // The image lookup prefers android:src over app:srcCompat.
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (!PatchProxy.proxy(new Object[]{context, imageView, attrs}, this, changeQuickRedirect, false, 2434, new Class[]{Context.class, ImageView.class, AttributeSet.class}, Void.TYPE).isSupported) {
                Drawable srcDrawable = resolveDrawableFromAttrs(context, attrs, ArrayUtils.asList(new Pair[]{new Pair<>("http://schemas.android.com/apk/res/android", "src"), new Pair<>("http://schemas.android.com/apk/res-auto", "srcCompat")}));
                if (srcDrawable != null) {
                    imageView.setImageDrawable(srcDrawable);
                }
            }
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (!PatchProxy.proxy(new Object[]{context, textView, attrs}, this, changeQuickRedirect, false, 2432, new Class[]{Context.class, TextView.class, AttributeSet.class}, Void.TYPE).isSupported) {
                TypedArray textAttrs = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
                Assertions.checkNotNullExpressionValue(textAttrs, "context.obtainStyledAttr…,\n            )\n        )");
                int textResId = textAttrs.getResourceId(0, 0);
                // A string-resource reference is read with getString, which drops any styling. A
                // literal value comes from getText, and null means the attribute was not set.
                CharSequence text = textResId > 0 ? context.getResources().getString(textResId) : textAttrs.getText(0);
                int hintResId = textAttrs.getResourceId(1, 0);
                CharSequence hint = hintResId > 0 ? context.getResources().getString(hintResId) : textAttrs.getText(1);
                // Recycled before the setters run; text and hint have already been copied out of
                // the TypedArray.
                textAttrs.recycle();
                // Only values that were set overwrite the view, so a view whose XML has no text
                // keeps its current text.
                if (text != null) {
                    textView.setText(text);
                }
                if (hint != null) {
                    textView.setHint(hint);
                }
            }
            if (!PatchProxy.proxy(new Object[]{context, textView, attrs}, this, changeQuickRedirect, false, 2431, new Class[]{Context.class, TextView.class, AttributeSet.class}, Void.TYPE).isSupported) {
                // Each side accepts the platform name, then its left/right alias, then the compat
                // variants, in that priority order; for example, drawableStart beats drawableLeft.
                Drawable drawableStart = resolveDrawableFromAttrs(context, attrs, ArrayUtils.asList(new Pair[]{new Pair<>("http://schemas.android.com/apk/res/android", "drawableStart"), new Pair<>("http://schemas.android.com/apk/res/android", "drawableLeft"), new Pair<>("http://schemas.android.com/apk/res-auto", "drawableStartCompat"), new Pair<>("http://schemas.android.com/apk/res-auto", "drawableLeftCompat")}));
                Drawable drawableEnd = resolveDrawableFromAttrs(context, attrs, ArrayUtils.asList(new Pair[]{new Pair<>("http://schemas.android.com/apk/res/android", "drawableEnd"), new Pair<>("http://schemas.android.com/apk/res/android", "drawableRight"), new Pair<>("http://schemas.android.com/apk/res-auto", "drawableEndCompat"), new Pair<>("http://schemas.android.com/apk/res-auto", "drawableRightCompat")}));
                Drawable drawableTop = resolveDrawableFromAttrs(context, attrs, ArrayUtils.asList(new Pair[]{new Pair<>("http://schemas.android.com/apk/res/android", "drawableTop"), new Pair<>("http://schemas.android.com/apk/res-auto", "drawableTopCompat")}));
                Drawable drawableBottom = resolveDrawableFromAttrs(context, attrs, ArrayUtils.asList(new Pair[]{new Pair<>("http://schemas.android.com/apk/res/android", "drawableBottom"), new Pair<>("http://schemas.android.com/apk/res-auto", "drawableBottomCompat")}));
                // Called only when at least one side resolved. All four are passed, so any side
                // that resolved to null is cleared from the view, and each drawable keeps its
                // intrinsic size.
                if (drawableStart != null || drawableEnd != null || drawableTop != null || drawableBottom != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
                }
            }
        }
    }
}
