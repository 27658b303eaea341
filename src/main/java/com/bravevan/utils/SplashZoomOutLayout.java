/*
 * A rounded, clipped FrameLayout that the user can drag around inside its parent while its
 * children still receive taps. Once attached, it works out the farthest x and y it may reach from
 * the parent's size, its own size and the margin. onInterceptTouchEvent follows the finger,
 * clamped between margin and those limits, and on release snaps the view to the left or right
 * edge. If the finger moved past the touch slop, the release is intercepted so that the drag is
 * not treated as a click.
 */
package com.bravevan.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SplashZoomOutLayout extends FrameLayout {

    /**
     * Total absolute travel during one gesture, reset on ACTION_DOWN and compared with touchSlop
     * on ACTION_UP.
     */
    public float movedX;
    public float movedY;
    /**
     * Difference between the view position and the finger's raw screen position at ACTION_DOWN, so
     * the view keeps the same grip point while it is dragged.
     */
    public float touchOffsetX;
    public float touchOffsetY;
    public final int touchSlop;
    public final int margin;
    /**
     * These stay 0 until the posted runnable in onAttachedToWindow has measured the parent.
     */
    public int maxX;
    public int maxY;

    public SplashZoomOutLayout(Context context, int margin) {
        super(context);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(10);
        setBackgroundDrawable(drawable);
        setClipToOutline(true);
        this.margin = margin;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so that it runs after layout, when the parent's and this view's sizes have been
        // measured.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    View parent = (View) getParent();
                    if (parent == null) {
                        return;
                    }
                    int parentWidth = parent.getWidth();
                    int parentHeght = parent.getHeight();
                    int childWidth = getWidth();
                    int childHeight = getHeight();
                    // Example: a parent 1080 wide, a child 300 wide and a margin of 30 give maxX =
                    // 750, leaving the right edge 30 px from the parent's edge.
                    maxY = parentHeght - childHeight - margin;
                    maxX = parentWidth - childWidth - margin;
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetX = getX() - event.getRawX();
                touchOffsetY = getY() - event.getRawY();
                movedX = 0;
                movedY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX() + touchOffsetX;
                float rawY = event.getRawY() + touchOffsetY;
                // Travel is added before clamping, so pushing against an edge still counts toward
                // the slop.
                movedX += Math.abs(rawX - getX());
                movedY += Math.abs(rawY - getY());
                if (rawX < margin) {
                    rawX = margin;
                } else if (rawX > maxX) {
                    rawX = maxX;
                }
                if (rawY < margin) {
                    rawY = margin;
                } else if (rawY > maxY) {
                    rawY = maxY;
                }
                animate().x(rawX).y(rawY).setDuration(0).start();
                break;
            case MotionEvent.ACTION_UP:
                // Doubling puts the split near half of maxX: with maxX 750, a release at x 400
                // gives 800 and snaps right to 750, while x 300 gives 600 and snaps left to
                // margin.
                rawX = (event.getRawX() + touchOffsetX) * 2;
                if (rawX > maxX) {
                    rawX = maxX;
                } else {
                    rawX = margin;
                }
                animate().x(rawX).setDuration(0).start();
                // 移动距离超过touchSlop时拦截，视为拖动而非点击
                if (movedX > touchSlop || movedY > touchSlop) {
                    // Intercepting here sends ACTION_CANCEL to the child instead of ACTION_UP, so
                    // a drag does not fire a click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

}
