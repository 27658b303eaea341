/*
 * Watches one view and reports when it turns visible or hidden on screen. A check runs from three
 * ViewTreeObserver listeners, which are added whenever the view is attached and removed on detach.
 * Every path ends in notifyChange, which passes on only changes of the lastVisible state that all
 * of them share.
 */
package com.solraren.sdk.basic.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Keep;

/**
 * Tells a listener when a view becomes visible on screen or stops being so. The check runs on
 * every layout, scroll and draw of the view's window and on attach/detach; the listener hears
 * only changes, starting with the first state seen.
 */
@Keep
public class BYViewUtil {

    public interface VisChangeListener {
        void onChange(View view, boolean isVisible);
    }

    /**
     * Null until the first report. Because it is a single field, one instance should watch only
     * one view.
     */
    private Boolean lastVisible = null;

    public void onVisibilityChange(final View view, final VisChangeListener listener) {
        if (view == null || listener == null) {
            return;
        }
        // The three listeners are made once per call so that detach can remove the same objects
        // that attach added.
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check(view, listener);
            }
        };
        final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                check(view, listener);
            }
        };
        final ViewTreeObserver.OnPreDrawListener drawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                check(view, listener);
                // Returning true lets the pending draw go ahead.
                return true;
            }
        };
        // Registering on each attach keeps the view watched after it is detached and attached
        // again.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewTreeObserver observer = v.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(layoutListener);
                observer.addOnScrollChangedListener(scrollListener);
                observer.addOnPreDrawListener(drawListener);
                check(v, listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ViewTreeObserver observer = v.getViewTreeObserver();
                observer.removeOnGlobalLayoutListener(layoutListener);
                observer.removeOnScrollChangedListener(scrollListener);
                observer.removeOnPreDrawListener(drawListener);
                // On detach the view is reported hidden directly, without measuring.
                notifyChange(v, listener, false);
            }
        });
        // The attach callback does not fire for an attachment that has already happened, so the
        // listeners are added here in that case.
        if (view.isAttachedToWindow()) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(layoutListener);
            observer.addOnScrollChangedListener(scrollListener);
            observer.addOnPreDrawListener(drawListener);
        }
        // Reports the first state. A detached view is not shown, so it starts as false.
        check(view, listener);
    }

    private void check(View view, VisChangeListener listener) {
        boolean visible = false;
        try {
            // The view counts as visible only if it and its ancestors are shown and some part of
            // it lies on screen. An exception leaves the result false.
            visible = view.isShown() && view.getGlobalVisibleRect(new Rect());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        notifyChange(view, listener, visible);
    }

    private void notifyChange(View view, VisChangeListener listener, boolean visible) {
        // Example: the checks give false, false, true, and the listener hears false, then true.
        if (lastVisible != null && lastVisible == visible) {
            return;
        }
        lastVisible = visible;
        try {
            listener.onChange(view, visible);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
