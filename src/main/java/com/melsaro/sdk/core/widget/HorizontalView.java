/*
 * Pages child views horizontally. Children sit side by side, a mostly horizontal drag is taken
 * from the children, and on release the view animates its scroll to a page boundary.
 * onInterceptTouchEvent and onTouchEvent share lastTouchX, and onTouchEvent sums the drag into
 * scrollOffset from it. On ACTION_UP that sum and the tracked velocity pick currentIndex, and
 * smoothScrollToPosition starts the Scroller that computeScroll steps each frame. Every page is
 * taken to be the measured width of the first child.
 */
package com.melsaro.sdk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.solraren.sdk.basic.util.BYLog;

public  class HorizontalView  extends ViewGroup {
    /**
     * Drives the page animation; started by smoothScrollToPosition and stepped in computeScroll.
     */
    public Scroller scroller;
    /**
     * 当前下标
     */
    public int currentIndex;

    /**
     * interceptX and interceptY hold the last point seen while intercepting, lastTouchX the
     * previous x used for drag deltas, and scrollOffset the distance dragged since the last
     * release or cancel, positive when the finger moves right.
     */
    public int interceptX, interceptY, lastTouchX, scrollOffset;

    /**
     * True while the summed drag is under half a page, so velocity rather than distance decides
     * the page on release.
     */
    public boolean shouldSnap;
    public VelocityTracker velocityTracker;


    public HorizontalView(Context context) {
        super(context);
        initView();
    }

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    @Override
    public final void computeScroll() {
        // computeScrollOffset turns false once the animation ends, so invalidating only while it
        // runs stops the redraw loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 这个方法的作用是识别当前触摸操作是x/y轴哪个为主，决定是否拦截滑动事件
     */

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // ACTION_DOWN never intercepts, so children still receive the start of every gesture.
        boolean isIntercept = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptX = x;
                interceptY = y;
                isIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepts when horizontal travel since the previous event beats vertical
                // travel; moving 30 px right and 10 px down gives 30 > 10, so the drag is taken.
                isIntercept = Math.abs(x - interceptX) > Math.abs(y - interceptY);
                break;

        }
        BYLog.d("HorizontalView" + "onInterceptTouchEvent: isIntercept：" + isIntercept);
        // The previous x becomes lastTouchX before the stored point moves on, giving onTouchEvent
        // a reference for its first delta.
        lastTouchX = interceptX;
        interceptX = x;
        interceptY = y;
        return isIntercept;
    }


    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

        // 子view从左到右依次排列
        int left = 0;
        // GONE children take no space; the rest sit at the top edge, each starting where the last
        // ended.
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                int childWidth = childView.getMeasuredWidth();
                int childHeight = childView.getMeasuredHeight();
                childView.layout(left, 0, left + childWidth, childHeight);
                left += childWidth;
            }
        }


    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Children must be measured before their sizes are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // A wrap_content width is child count times the first child's width, so three children
        // with the first 300 px wide give 900 px. A wrap_content height is the first child's
        // height. When neither dimension is AT_MOST, the size from super.onMeasure stays.
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            View childView = getChildAt(0);
            int childCount = getChildCount();
            int safeWidth = childCount * childView.getMeasuredWidth();
            int safeHeight = childView.getMeasuredHeight();
            setMeasuredDimension(safeWidth, safeHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            View childView = getChildAt(0);
            int childCount = getChildCount();
            int safeWidth = childCount * childView.getMeasuredWidth();
            setMeasuredDimension(safeWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            View childView = getChildAt(0);
            int safeHeight = childView.getMeasuredHeight();
            setMeasuredDimension(widthSize, safeHeight);
        }

    }

    /**
     * 触摸时调用
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        View child = getChildAt(0);
        int childWidth = child.getMeasuredWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                int offset = x - lastTouchX;
                scrollOffset += offset;
                // With 400 px pages, a 150 px drag keeps shouldSnap true and a 250 px drag sets it
                // false.
                shouldSnap = Math.abs(scrollOffset) < childWidth / 2;
                break;
            case MotionEvent.ACTION_UP:
                // A drag past the first or last page springs back to the current page.
                if ((scrollOffset > 0 && currentIndex == 0)
                        || (scrollOffset < 0 && currentIndex == getChildCount() - 1))
                    smoothScrollToPosition(currentIndex * childWidth);
                else if (shouldSnap) {
                    // Units of 1000 give pixels per second. A positive value means the finger
                    // moved right, which goes back one page.
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    BYLog.d("HorizontalView" + "onTouchEvent: xVelocity=" + xVelocity);
                    // At 50 px/s or less, a short drag counts as no swipe and the view returns to
                    // the current page.
                    if (Math.abs(xVelocity) > 50) {
                        if (xVelocity > 0) {
                            if (currentIndex > 0) {
                                currentIndex--;
                                smoothScrollToPosition(currentIndex * childWidth);
                            }
                        } else {
                            if (currentIndex < getChildCount() - 1) {
                                currentIndex++;
                                smoothScrollToPosition(currentIndex * childWidth);
                            }
                        }
                    } else {

                        smoothScrollToPosition(currentIndex * childWidth);
                    }
                } else {
                    // A drag of half a page or more moves one page opposite to the finger. With
                    // 400 px pages, dragging 250 px left from page 1 makes currentIndex 2 and
                    // scrolls to x 800.
                    if (scrollOffset > 0) {
                        currentIndex--;
                    } else if (scrollOffset < 0) {
                        currentIndex++;
                    }
                    smoothScrollToPosition(currentIndex * childWidth);
                }
                scrollOffset = 0;
                velocityTracker.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the drag without changing currentIndex or the scroll.
                scrollOffset = 0;
                velocityTracker.clear();
                break;

        }
        // Every event updates the reference x for the next delta.
        lastTouchX = x;
        BYLog.d("HorizontalView" + "onTouchEvent: index=" + currentIndex);
        return true;
    }

    public final void initView() {
        scroller = new Scroller(getContext());
        // An obtained tracker must be recycled, which onDetachedFromWindow does.
        velocityTracker = VelocityTracker.obtain();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching nulls the field, so a view attached again gets a new tracker here.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 滚动
     *
     * @param desX 目标x坐标
     */
    public final void smoothScrollToPosition(int desX) {

        // Scrolls from the current position to desX and back to y 0 over 600 ms; invalidate leads
        // to the draw that calls computeScroll.
        int dX = desX - getScrollX();
        int dY = 0 - getScrollY();
        scroller.startScroll(getScrollX(), getScrollY(), dX, dY, 600);
        invalidate();

    }

    public interface ScrollListener {
    }

    /**
     * 设置最大滑动点
     */


    public void setMaxCount(int maxCount) {


    }

    /**
     * 设置滑动监听
     */

    public void setScrollListener(ScrollListener scrollListener) {

    }

}
