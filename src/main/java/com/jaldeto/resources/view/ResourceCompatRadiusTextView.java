/*
 * Radius text view that rereads android:text after inflation, resolving a resource reference with
 * getString and otherwise taking the literal value, then sets it unconditionally. The shorter
 * constructors pass through the mask constructor to the three-argument one.
 */
package com.jaldeto.resources.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.aries.ui.view.radius.RadiusTextView;

import app.ui.Checks;

public final class ResourceCompatRadiusTextView extends RadiusTextView {

    public ResourceCompatRadiusTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        Checks.checkNotNullParameter(context, "context");
    }

    public ResourceCompatRadiusTextView(Context context) {
        this(context, null, 6, 0);
        Checks.checkNotNullParameter(context, "context");
    }

    public ResourceCompatRadiusTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CharSequence charSequence;
        Checks.checkNotNullParameter(context, "context");
        // The array holds only the requested attribute, so index 0 is android:text.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.text});
        Checks.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…d.R.attr.text,\n        ))");
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        if (resourceId > 0) {
            charSequence = context.getResources().getString(resourceId);
        } else {
            charSequence = obtainStyledAttributes.getText(0);
        }
        obtainStyledAttributes.recycle();
        // There is no empty check here: with no text attribute, getText gives null and
        // setText(null) clears whatever the superclass applied.
        setText(charSequence);
    }

    // Bit 2 of the mask drops the attribute set; the style is always the default
    public ResourceCompatRadiusTextView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
