/*
 * Keeps one styling helper per activity or fragment in a static map. with() looks a helper up or
 * creates it, and the chained setters only store flags. init() (or apply()) writes those flags to
 * the window, moves the title bar below the status bar, and attaches or detaches a keyboard
 * listener. release() removes the helper from the map; it runs on the host's ON_DESTROY or through
 * Dispatcher.markDestroyed.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Status/navigation bar styling of one screen (activity, fragment or dialog fragment): transparent
 * status bar with the layout drawn under it, a title bar pushed below it, light or dark bar icons and
 * keyboard padding. One helper per screen, released when the screen is destroyed.
 */
public final class ActionBarHelper {
    /**
     * Keyed by the Activity or Fragment object itself; release removes the same key the helper was
     * stored under.
     */
    private static final Map<Object, ActionBarHelper> HELPERS = new HashMap<>();

    public final Activity activity;
    public final Fragment fragment;
    public final Window window;
    /** The window's decor view, which holds android.R.id.content. */
    public final ViewGroup contentHost;
    /** android.R.id.content. */
    public final ViewGroup contentView;
    /**
     * Built once in the constructor; init reads the navigation bar size from it on each call.
     */
    public ScreenMetrics screen;
    public final RenderOptions options = new RenderOptions();
    public final BarConfig config = new BarConfig();
    public int navHeight;
    public int navWidth;
    public int lastNavVisible;
    public int lastPaddingTop;
    public int lastPaddingRight;
    public int lastPaddingBottom;
    /**
     * Padding of the content's first child, or of the content view when it has no child, read when
     * the helper is created; all four stay 0 when android.R.id.content is not found.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * titleBarView and titleBarId exclude each other: setting one clears the other.
     */
    private View titleBarView;
    /**
     * The bar that has already had the status bar height added; it keeps repeated init calls from
     * adding it twice.
     */
    private View paddedTitleBar;
    private int titleBarId;
    private boolean statusBarDark;
    private boolean navigationBarDark;
    /**
     * Attached to the decor view's tree observer by init; null while not attached.
     */
    private KeyboardPaddingListener keyboardListener;

    /** Settings read by NavBarObserver. */
    public static final class BarConfig {
        public boolean fullScreen;
    }

    /** Ends the helper of a fragment when the fragment is destroyed (BaseBindingDialogFragment). */
    public static final class Dispatcher {
        private final Object host;

        Dispatcher(Object host) {
            this.host = host;
        }

        /**
         * Does nothing when no helper is registered for the host, e.g. after ON_DESTROY has
         * already released it.
         */
        public void markDestroyed() {
            ActionBarHelper helper = HELPERS.get(host);
            if (helper != null) {
                helper.release();
            }
        }
    }

    private ActionBarHelper(Activity activity, Fragment fragment, Window window) {
        this.activity = activity;
        this.fragment = fragment;
        this.window = window;
        this.contentHost = (ViewGroup) window.getDecorView();
        this.contentView = (ViewGroup) contentHost.findViewById(android.R.id.content);
        this.screen = new ScreenMetrics(activity);
        View child = contentView != null ? contentView.getChildAt(0) : null;
        View padded = child != null ? child : contentView;
        if (padded != null) {
            paddingLeft = padded.getPaddingLeft();
            paddingTop = padded.getPaddingTop();
            paddingRight = padded.getPaddingRight();
            paddingBottom = padded.getPaddingBottom();
        }
    }

    public static ActionBarHelper with(Activity activity) {
        ActionBarHelper helper = HELPERS.get(activity);
        if (helper == null) {
            helper = new ActionBarHelper(activity, null, activity.getWindow());
            HELPERS.put(activity, helper);
            // Registered only when the helper is created, so each helper adds a single lifecycle
            // observer.
            helper.releaseOnDestroy(activity);
        }
        return helper;
    }

    public static ActionBarHelper with(Fragment fragment) {
        ActionBarHelper helper = HELPERS.get(fragment);
        if (helper == null) {
            Activity activity = fragment.requireActivity();
            Window window = activity.getWindow();
            // A dialog fragment is styled through its dialog's window when the dialog already
            // exists, otherwise through the activity's window; the choice sticks because the
            // helper is cached.
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.getWindow() != null) {
                    window = dialog.getWindow();
                }
            }
            helper = new ActionBarHelper(activity, fragment, window);
            HELPERS.put(fragment, helper);
            helper.releaseOnDestroy(fragment);
        }
        return helper;
    }

    public static ActionBarHelper forActivity(Activity activity) {
        return with(activity);
    }

    public static ActionBarHelper forFragment(DialogFragment dialogFragment) {
        return with(dialogFragment);
    }

    public static ActionBarHelper from(Activity activity) {
        return with(activity);
    }

    public static Dispatcher getDispatcher(Fragment fragment) {
        return new Dispatcher(fragment);
    }

    /** True when the content (or its first child chain) fits system windows itself, so no padding is added. */
    public static boolean isContentHidden(View view) {
        if (view == null) {
            return false;
        }
        if (view.getFitsSystemWindows()) {
            return true;
        }
        // A DrawerLayout's children are not searched, so a child inside a drawer that fits system
        // windows does not count.
        if (view instanceof ViewGroup && !(view instanceof DrawerLayout)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (isContentHidden(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only stores the id; the view is looked up when init runs.
     */
    public ActionBarHelper titleBar(int viewId) {
        this.titleBarId = viewId;
        this.titleBarView = null;
        return this;
    }

    public ActionBarHelper titleBar(View view) {
        this.titleBarView = view;
        this.titleBarId = 0;
        return this;
    }

    public ActionBarHelper bindToolbar(int viewId) {
        return titleBar(viewId);
    }

    public ActionBarHelper setStatusBarDark(boolean dark) {
        this.statusBarDark = dark;
        return this;
    }

    public ActionBarHelper darkFont(boolean dark) {
        return setStatusBarDark(dark);
    }

    public ActionBarHelper darkStatusBar(boolean dark) {
        return setStatusBarDark(dark);
    }

    public ActionBarHelper setBackEnabled(boolean dark) {
        return setStatusBarDark(dark);
    }

    public ActionBarHelper setNavigationBarDark(boolean dark) {
        this.navigationBarDark = dark;
        return this;
    }

    public ActionBarHelper darkNavigationBar(boolean dark) {
        return setNavigationBarDark(dark);
    }

    public ActionBarHelper setTitleEnabled(boolean dark) {
        return setNavigationBarDark(dark);
    }

    /**
     * Stored in options.shadowEnabled, which init reads to decide whether to handle the keyboard.
     */
    public ActionBarHelper keyboardEnable(boolean enable) {
        options.shadowEnabled = enable;
        return this;
    }

    /** Applies the settings to the window. */
    public void init() {
        navHeight = screen.navigationBarHeight;
        navWidth = screen.navigationBarWidth;
        // Clearing translucent status and drawing the bar backgrounds lets the transparent color
        // apply; the layout flags make the content draw under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        contentHost.setSystemUiVisibility(contentHost.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, contentHost);
        // A true flag selects the light-bar appearance, which draws dark icons.
        controller.setAppearanceLightStatusBars(statusBarDark);
        controller.setAppearanceLightNavigationBars(navigationBarDark);
        applyTitleBar();
        // With keyboard handling on, the soft-input mode comes from options.textSize and only one
        // listener is attached; with it off, an existing listener is detached.
        if (options.shadowEnabled) {
            window.setSoftInputMode(options.textSize);
            if (keyboardListener == null) {
                keyboardListener = new KeyboardPaddingListener(this, activity, window);
                contentHost.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
            }
        } else if (keyboardListener != null) {
            removeKeyboardListener();
        }
    }

    public void apply() {
        init();
    }

    /** Drops this screen's helper and its keyboard listener. */
    public void release() {
        removeKeyboardListener();
        // The fragment is checked first, matching the key used by with(Fragment).
        HELPERS.remove(fragment != null ? fragment : activity);
    }

    /** Screens not released by their base class are released when their lifecycle ends. */
    private void releaseOnDestroy(Object host) {
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    release();
                }
            });
        }
    }

    private void removeKeyboardListener() {
        if (keyboardListener != null) {
            // applyPadding runs once more before the listener is detached.
            keyboardListener.applyPadding();
            contentHost.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
    }

    /** Moves the title bar below the status bar, once per helper. */
    private void applyTitleBar() {
        View bar = titleBarView;
        // The id is resolved here, so a view created after titleBar(id) is still found; the
        // fragment's view is searched when present, otherwise the decor view.
        if (bar == null && titleBarId != 0) {
            View root = fragment != null ? fragment.getView() : null;
            bar = root != null ? root.findViewById(titleBarId) : contentHost.findViewById(titleBarId);
        }
        // Repeated init calls return here for the same bar, so its height and padding grow only
        // once.
        if (bar == null || bar == paddedTitleBar) {
            return;
        }
        paddedTitleBar = bar;
        int statusBarHeight = screen.statusBarHeight;
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        // Only a fixed height grows: with a 24px status bar, a 56px bar becomes 80px and its top
        // padding rises by 24. MATCH_PARENT and WRAP_CONTENT are negative and are left alone, so
        // the added padding alone pushes the content down.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            bar.setLayoutParams(lp);
        }
        bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + statusBarHeight,
                bar.getPaddingRight(), bar.getPaddingBottom());
    }
}
