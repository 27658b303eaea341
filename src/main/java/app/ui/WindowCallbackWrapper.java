/*
 * Forwards every Window.Callback call to a delegate, and lets WindowCallbackHelper record touch
 * events first. Each method reads delegate into a local once, then calls it. When delegate is
 * null, the boolean methods return false, the view and action-mode methods return null, and the
 * void methods do nothing, so the wrapper keeps working after the delegate is cleared.
 */
package app.ui;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Window callback installed while an ad shows: each touch is recorded by WindowCallbackHelper, then
 * every call goes on to the window's own callback (delegate). WindowCallbackHelper.clearCallback puts
 * the delegate back and sets it to null.
 */
public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Mutable and possibly null. Each method copies it to a local first, so the null check and the
     * call see the same value even if the field changes in between.
     */
    public Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is recorded before forwarding, even when delegate is null, and then the same
        // event is passed on.
        WindowCallbackHelper.getInstance().recordTouch(event);
        Window.Callback callback = delegate;
        // Returning false with no delegate reports the event as unhandled.
        return callback != null && callback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Window.Callback callback = delegate;
        // Key events are only forwarded, never recorded.
        return callback != null && callback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        Window.Callback callback = delegate;
        return callback != null && callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        Window.Callback callback = delegate;
        // Trackball and generic motion events are forwarded without recording; only
        // dispatchTouchEvent records.
        return callback != null && callback.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        Window.Callback callback = delegate;
        return callback != null && callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        Window.Callback callback = delegate;
        return callback != null && callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        Window.Callback callback = delegate;
        // Null tells the window to create its default panel view.
        return callback != null ? callback.onCreatePanelView(featureId) : null;
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        Window.Callback callback = delegate;
        // False without a delegate means the panel's menu is not shown.
        return callback != null && callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        Window.Callback callback = delegate;
        // False keeps the panel from showing.
        return callback != null && callback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        Window.Callback callback = delegate;
        // False keeps the menu from opening.
        return callback != null && callback.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        Window.Callback callback = delegate;
        // False leaves the menu item unhandled.
        return callback != null && callback.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        Window.Callback callback = delegate;
        // Void callbacks are dropped silently when there is no delegate.
        if (callback != null) {
            callback.onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onContentChanged() {
        Window.Callback callback = delegate;
        if (callback != null) {
            callback.onContentChanged();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Window.Callback callback = delegate;
        // Focus changes, and attach and detach, reach the window's own callback only while a
        // delegate is set.
        if (callback != null) {
            callback.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void onAttachedToWindow() {
        Window.Callback callback = delegate;
        if (callback != null) {
            callback.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        Window.Callback callback = delegate;
        if (callback != null) {
            callback.onDetachedFromWindow();
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        Window.Callback callback = delegate;
        if (callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onSearchRequested() {
        Window.Callback callback = delegate;
        // False reports that no search was started.
        return callback != null && callback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        Window.Callback callback = delegate;
        return callback != null && callback.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback) {
        Window.Callback callback = delegate;
        // Null lets the system present its standard action mode.
        return callback != null ? callback.onWindowStartingActionMode(actionModeCallback) : null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback, int type) {
        Window.Callback callback = delegate;
        // This type-aware overload follows the same null rule.
        return callback != null ? callback.onWindowStartingActionMode(actionModeCallback, type) : null;
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        Window.Callback callback = delegate;
        if (callback != null) {
            // Action mode notifications are only forwarded; the wrapper keeps no state of its own.
            callback.onActionModeStarted(mode);
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        Window.Callback callback = delegate;
        if (callback != null) {
            callback.onActionModeFinished(mode);
        }
    }
}
