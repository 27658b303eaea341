/*
 * Text view that rereads android:text and android:hint after inflation. Each is resolved with
 * getString when it is a resource reference and taken literally otherwise, then both are set
 * unconditionally, so an absent attribute sets null. The constructors chain through the mask
 * constructor to the three-argument one.
 */
package com.jaldeto.resources.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.Checks;

@SuppressLint({"ResourceType"})
public final class ResourceCompatTextView extends AppCompatTextView {

    public ResourceCompatTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        Checks.checkNotNullParameter(context, "context");
    }

    public ResourceCompatTextView(Context context) {
        this(context, null, 6, 0);
        Checks.checkNotNullParameter(context, "context");
    }

    public ResourceCompatTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CharSequence charSequence;
        CharSequence charSequence2;
        Checks.checkNotNullParameter(context, "context");
        // Indices follow this array: 0 is text and 1 is hint, and each read below uses its own
        // index.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.text, android.R.attr.hint});
        Checks.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…d.R.attr.hint,\n        ))");
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        if (resourceId > 0) {
            // getString returns a plain String, so styling spans in the string resource are not
            // kept.
            charSequence = context.getResources().getString(resourceId);
        } else {
            charSequence = obtainStyledAttributes.getText(0);
        }
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        if (resourceId2 > 0) {
            charSequence2 = context.getResources().getString(resourceId2);
        } else {
            charSequence2 = obtainStyledAttributes.getText(1);
        }
        // Recycled only after both values have been copied out, since the array must not be read
        // afterwards.
        obtainStyledAttributes.recycle();
        setText(charSequence);
        setHint(charSequence2);
    }

    // Bit 2 of the mask drops the attribute set; the style is always the default
    public ResourceCompatTextView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }
}
