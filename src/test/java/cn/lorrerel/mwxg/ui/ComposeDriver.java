package cn.lorrerel.mwxg.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Drives the pet-lodge Compose UI through its semantics tree, as a user would (compose ui-test isn't on the class path). */
final class ComposeDriver {
    final Activity activity;

    /** Starts MainActivity as the program does, after storing the given key/value pairs in mwxg_local_data. */
    ComposeDriver(String... stored) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("mwxg_local_data", 0).edit();
        for (int i = 0; i < stored.length; i += 2) editor.putString(stored[i], stored[i + 1]);
        editor.commit();
        // Robolectric empties the main looper between tests: a dispatch of Compose's UI dispatcher
        // still waiting there (a real-time delay ending as a test ends) is lost with its flags left
        // set, and the dispatcher never posts again, so nothing recomposes. Post its own callback
        // again, which runs what it holds and clears the flags.
        AndroidUiDispatcher ui = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            Field callback = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
            callback.setAccessible(true);
            new Handler(Looper.getMainLooper()).post((Runnable) callback.get(ui));
            ui.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback.get(ui));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    SharedPreferences prefs() {
        return activity.getSharedPreferences("mwxg_local_data", 0);
    }

    Intent nextStarted() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    void idle() {
        for (int i = 0; i < 4; i++) {
            // The global snapshot's apply loop is bound to the first test's main looper; hand state changes on here.
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            for (View cv : composeViews()) {
                try {
                    cv.getClass().getMethod("measureAndLayout", boolean.class).invoke(cv, true);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            List<View> roots = new ArrayList<>();
            roots.add(activity.getWindow().getDecorView());
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
            for (View r : roots) {
                int w = r.getWidth() > 0 ? r.getWidth() : 320, h = r.getHeight() > 0 ? r.getHeight() : 470;
                r.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                r.layout(r.getLeft(), r.getTop(), r.getLeft() + w, r.getTop() + h);
            }
        }
    }

    /** Lets a few seconds pass, so the snackbar on screen times out. */
    ComposeDriver settle() {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            idle();
        }
        return this;
    }

    private List<View> composeViews() {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getClass().getName().endsWith("AndroidComposeView")) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Every node, the top-most window (dialogs) first. */
    List<SemanticsNode> nodes() {
        List<SemanticsNode> all = new ArrayList<>();
        List<View> views = composeViews();
        Collections.reverse(views);
        for (View v : views) {
            try {
                walk(((SemanticsOwner) v.getClass().getMethod("getSemanticsOwner").invoke(v)).getUnmergedRootSemanticsNode(), all);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return all;
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> all) {
        all.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, all);
    }

    static String text(SemanticsNode n) {
        StringBuilder sb = new StringBuilder();
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText()))
            for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription()))
            for (String s : n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription())) sb.append(s);
        return sb.toString();
    }

    /** All texts on screen, joined by " | ". */
    String screen() {
        StringBuilder sb = new StringBuilder();
        for (SemanticsNode n : nodes()) {
            String t = text(n);
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()))
                t += "[" + n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText() + "]";
            if (!t.isEmpty()) sb.append(" | ").append(t);
        }
        return sb.toString();
    }

    boolean shows(String text) {
        // State changes may reach the screen a little later in real time (the apply loop of the
        // global snapshot runs beside this thread, slower on a loaded machine), so a missing text
        // is looked for again for a few seconds.
        long until = System.currentTimeMillis() + LOOK_AGAIN_MS;
        while (find(text, SemanticsProperties.INSTANCE.getText(), true) == null) {
            if (System.currentTimeMillis() > until) return false;
            pause();
        }
        return true;
    }

    private static final long LOOK_AGAIN_MS = 5000;

    /** findScrolling, looked for again for a few seconds while the node isn't there (see shows). */
    private SemanticsNode await(String label, SemanticsPropertyKey<?> key) {
        long until = System.currentTimeMillis() + LOOK_AGAIN_MS;
        SemanticsNode p = findScrolling(label, key);
        while (p == null && System.currentTimeMillis() <= until) {
            pause();
            p = findScrolling(label, key);
        }
        return p;
    }

    private void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
    }

    /** The node (or nearest ancestor) with the given key, for a node whose text equals (then contains) label. */
    private SemanticsNode find(String label, SemanticsPropertyKey<?> key, boolean containsOnly) {
        for (int pass = containsOnly ? 1 : 0; pass < 2; pass++) {
            for (SemanticsNode n : nodes()) {
                String t = text(n);
                if (pass == 0 ? !t.equals(label) : !t.contains(label)) continue;
                for (SemanticsNode p = n; p != null; p = p.getParent())
                    if (p.getConfig().contains(key)) return p;
            }
        }
        return null;
    }

    /** Like find, scrolling the scrollable lists down then up until the node shows. */
    private SemanticsNode findScrolling(String label, SemanticsPropertyKey<?> key) {
        SemanticsNode n = find(label, key, false);
        for (int dir : new int[]{1, -1}) {
            for (int i = 0; n == null && i < 25; i++) {
                boolean moved = false;
                for (SemanticsNode s : nodes()) {
                    if (s.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())
                            && s.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())) {
                        AccessibilityAction<?> a = s.getConfig().get(SemanticsActions.INSTANCE.getScrollBy());
                        moved |= Boolean.TRUE.equals(((Function2<Float, Float, ?>) a.getAction()).invoke(0f, dir * 250f));
                    }
                }
                idle();
                n = find(label, key, false);
                if (!moved) break;
            }
            if (n != null) break;
        }
        return n;
    }

    ComposeDriver click(String label) {
        SemanticsNode p = await(label, SemanticsActions.INSTANCE.getOnClick());
        if (p == null) throw new AssertionError("no clickable \"" + label + "\" on" + screen());
        ((Function0<?>) p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
        return this;
    }

    /** Clicks the first node that can be clicked and holds no text (an icon button) under the node labelled label. */
    ComposeDriver clickIconIn(String label) {
        SemanticsNode n = await(label, SemanticsProperties.INSTANCE.getText());
        for (SemanticsNode p = n; p != null; p = p.getParent()) {
            List<SemanticsNode> sub = new ArrayList<>();
            walk(p, sub);
            for (SemanticsNode c : sub) {
                if (!c.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) || !text(c).isEmpty()) continue;
                List<SemanticsNode> inner = new ArrayList<>();
                walk(c, inner);
                boolean hasText = false;
                for (SemanticsNode i : inner) hasText |= !text(i).isEmpty();
                if (hasText) continue;
                ((Function0<?>) c.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                idle();
                return this;
            }
        }
        throw new AssertionError("no icon button near \"" + label + "\" on" + screen());
    }

    /** Clicks the toggle (checkbox or switch) nearest to the node labelled label. */
    ComposeDriver toggleNear(String label) {
        SemanticsNode n = await(label, SemanticsProperties.INSTANCE.getText());
        for (SemanticsNode p = n; p != null; p = p.getParent()) {
            List<SemanticsNode> sub = new ArrayList<>();
            walk(p, sub);
            for (SemanticsNode c : sub) {
                if (!c.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) continue;
                ((Function0<?>) c.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                idle();
                return this;
            }
        }
        throw new AssertionError("no toggle near \"" + label + "\" on" + screen());
    }

    ComposeDriver type(String label, String value) {
        SemanticsNode p = await(label, SemanticsActions.INSTANCE.getSetText());
        if (p == null) throw new AssertionError("no field \"" + label + "\" on" + screen());
        ((Function1<AnnotatedString, ?>) p.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
        idle();
        return this;
    }

    /** The text a field labelled label holds. */
    String fieldText(String label) {
        SemanticsNode p = await(label, SemanticsProperties.INSTANCE.getEditableText());
        if (p == null) throw new AssertionError("no field \"" + label + "\" on" + screen());
        return p.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
    }

    /** Whether the clickable node labelled label is enabled. */
    boolean enabled(String label) {
        SemanticsNode p = await(label, SemanticsActions.INSTANCE.getOnClick());
        if (p == null) throw new AssertionError("no clickable \"" + label + "\" on" + screen());
        return !p.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }
}
