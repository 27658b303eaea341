/*
 * Runs one launch of the app in a JVM test and reports what the first screen shows. start() works
 * in a fixed order: set backend.url, install the providers, resolve and build the launcher
 * activity, let delayed main-looper work run, then lay out, draw and save the decor view before
 * walking it. The two printTexts overloads work together: the View walk hands each Compose host's
 * semantics tree to the SemanticsNode walk. Dialogs of fragments have their own windows, so they
 * are walked one by one after the activity's view.
 */
package idiom.network.assist.cyxtw;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the program under Robolectric as a device would: the Application that the manifest
 * names, then its LAUNCHER activity. Saves a screenshot of the window to target/start.png and
 * prints the texts on screen, dialogs' included. The app's backend stand-in (stubs/backend) is started
 * first unless the system property backend.url already names one. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    /**
     * Installs the content providers the manifest declares, as the system does when the app's process
     * starts (Robolectric doesn't): among them androidx.startup's, which attaches the process lifecycle.
     */
    public static void installProviders(Application app) throws Exception {
        // Each provider class is loaded by its manifest name; a name not on the test classpath
        // throws ClassNotFoundException out of start() before any activity is built.
        for (android.content.pm.ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                    .create(provider);
        }
    }

    @Test
    public void start() throws Exception {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", backend.BackendServer.start(0).url());
        }
        Application app = RuntimeEnvironment.getApplication();
        // Providers are installed before the activity is built, so what they set up is already
        // there when it is created.
        installProviders(app);
        System.out.println("Application: " + app.getClass().getName());
        // Restricting the intent to this package means only the app's own LAUNCHER activity can
        // match; resolveActivity gives null when none does.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        if (info == null) {
            System.out.println("The manifest names no LAUNCHER activity.");
            return;
        }
        launch.setClassName(app, info.activityInfo.name);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, launch);
        try {
            // A RuntimeException from a lifecycle step or from the posted work is printed, not
            // rethrown, so the screenshot and text dump still show the state the activity reached.
            controller.setup();
            // Advances the main looper by 3 seconds, so work the launch posted with delays up to
            // that long runs before the screenshot.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        } catch (RuntimeException e) {
            System.out.println("The launcher stopped: " + e);
        }
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // Measuring and laying out at exactly the screen size gives the decor view bounds to draw
        // into, whether or not a layout pass has run.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        // A zero size is raised to 1 because Bitmap.createBitmap rejects a zero width or height.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Screenshot: " + out.getAbsolutePath());
        System.out.println("Texts on screen:");
        printTexts(root);
        // Only dialogs of DialogFragments in the support fragment manager are listed; getDialog()
        // is null until the fragment has made its dialog.
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment fragment
                    : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof androidx.fragment.app.DialogFragment
                        && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                    System.out.println("Dialog " + fragment.getClass().getName() + ":");
                    printTexts(((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
        }
        // The first activity the launch started, for example a screen handing on to the next; an
        // intent without a component is not printed.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("Next screen: " + next.getComponent().getClassName());
        }
    }

    private static void printTexts(androidx.compose.ui.semantics.SemanticsNode node) {
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.getConfig();
        if (config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
            for (androidx.compose.ui.text.AnnotatedString text
                    : config.get(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText())) {
                System.out.println("  " + text.getText());
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            printTexts(child);
        }
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, and an empty TextView prints
     * nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Composables are not child views, so a Compose host's texts come from its semantics tree;
        // the unmerged tree keeps each text on the node that set it.
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            printTexts(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
