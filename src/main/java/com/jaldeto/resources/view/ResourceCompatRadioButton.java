/*
 * A radio button that reads its android:text attribute itself once the base class is built,
 * preferring a string resource ID and falling back to literal text. The one- and two-argument
 * constructors go through the mask constructor, which decides whether the attribute set is kept
 * and supplies the theme's radio-button style before the lookup in the three-argument constructor.
 */
package com.jaldeto.resources.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ui.Checks;

@SuppressLint({"ResourceType"})
public final class ResourceCompatRadioButton extends AppCompatRadioButton {

    public ResourceCompatRadioButton(Context context, AttributeSet attributeSet) {
        // Mask 4 has no 2 bit (4 & 2 == 0), so the attribute set is kept.
        this(context, attributeSet, 4, 0);
        Checks.checkNotNullParameter(context, "context");
    }

    public ResourceCompatRadioButton(Context context) {
        // Mask 6 has the 2 bit (6 & 2 == 2), so the attribute set is dropped.
        this(context, null, 6, 0);
        Checks.checkNotNullParameter(context, "context");
    }

    public ResourceCompatRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CharSequence text;
        Checks.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.text});
        Checks.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…d.R.attr.text,\n        ))");
        // Index 0 is the only requested attribute, and 0 means no resource reference.
        int resourceId = typedArray.getResourceId(0, 0);
        if (resourceId > 0) {
            text = context.getResources().getString(resourceId);
        } else {
            text = typedArray.getText(0);
        }
        typedArray.recycle();
        // Missing or empty text leaves the superclass's text unchanged.
        if (!(text == null || text.length() == 0)) {
            setText(text);
        }
    }

    // Bit 2 of the mask drops the attribute set; the style is always the default
    public ResourceCompatRadioButton(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // The theme's radio-button style supplies the default values.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, androidx.appcompat.R.attr.radioButtonStyle);
    }
}
