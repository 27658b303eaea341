/*
 * Shows a numeric string through a DecimalFormat pattern, animating to each new value from a fixed
 * start value. setContent accepts a string only when it differs from the stored content.
 * startRunningAnim then parses both ends as BigDecimal and runs a one-second ValueAnimator with a
 * BigDecimal evaluator and an update listener bound to this view. Values below the threshold, and
 * input that fails to parse, skip the animation and set the text directly. The pattern starts as a
 * built-in default and can be replaced by the first styleable attribute or by setTextFormat.
 */
package com.jaldeto.rewardmore.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.jaldeto.rewardmore.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.ui.BigDecimalEvaluator;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewUpdateListener;
import app.ui.XorCipher;

public final class RunningTextView extends AppCompatTextView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Last string accepted by setContent; used only to suppress a repeat animation for the same
     * value.
     */
    public String content;
    
    public DecimalFormat decimalFormat =new DecimalFormat(XorCipher.xorTransform("",""));
    
    /**
     * End values whose float value is below this, including zero and negatives, are shown at once
     * without animating.
     */
    public final float animationThreshold = 0.01f;
    
    public final int animationDuration = 1000;

    public RunningTextView(Context context) {
        this(context,null);
    }

    public RunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable index 0 is read as a format pattern, and a missing or empty one keeps the
        // default. The one-argument constructor passes null attrs and so always keeps the default.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RunningTextView);
            String format = a.getString(0);
            if (!TextUtils.isEmpty(format)){
                decimalFormat=new DecimalFormat(format);
            }
            a.recycle();
        }
    }
    
    public final void setContent(@NonNull String str){
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 5917, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // A null argument throws here; an empty string then returns without touching content.
        Intrinsics.checkNotNullParameter(str, XorCipher.xorTransform("",""));
        if (TextUtils.isEmpty(str)){
            return;
        }
        // content is stored only after the animation starts; sending "12.5" twice animates once,
        // and the second call does nothing.
        if (!TextUtils.equals(content,str)){
            startRunningAnim(XorCipher.xorTransform("",""),str);
            content=str;
        }
    }
    
    public final void setTextFormat(@NonNull String format){
        if (PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 5916, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(format, XorCipher.xorTransform("",""));
        // Affects only text set later; the current text is not reformatted, and resending the
        // unchanged content will not redraw it with the new pattern.
        if (!TextUtils.isEmpty(format)){
            decimalFormat=new DecimalFormat(format);
        }
    }
    
    
    private void startRunningAnim(String start, String end){
        if (PatchProxy.proxy(new Object[]{start, end}, this, changeQuickRedirect, false, 5919,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        try {
            // A non-numeric start or end throws NumberFormatException here, which sends control to
            // the catch path.
            BigDecimal startValue=new BigDecimal(start);
            BigDecimal endValue=new BigDecimal(end);
            if (endValue.floatValue()<animationThreshold){
                setText(decimalFormat.format(Double.parseDouble(end)));
            }else {
                ValueAnimator va = ValueAnimator.ofObject(new BigDecimalEvaluator(),startValue,endValue);
                va.setDuration(animationDuration);
                va.addUpdateListener(new ViewUpdateListener(this));
                va.start();
            }
        }catch (Exception e){
            // Fallback chain: format the end as a double, and if that also fails, show the raw
            // string; for example, "abc" fails both parses and is displayed as given.
            try {
                setText(decimalFormat.format(Double.parseDouble(end)));
            }catch (Exception ex){
                setText(end);
            }
        }
    }
}
