/*
 * Callback that receives a new action bar height and a new content view height together in one
 * call.
 */
package app.ui;

public interface OnDimensionChangeListener {
    void onDimensionChanged(int newActionBarHeight, int newContentViewHeight);
}
