/*
 * Base fragment whose overridden lifecycle callbacks share one routine. Each callback first offers
 * the call to the static Robust redirect and returns at once if the redirect handles it. Otherwise
 * it runs the Fragment superclass callback, checks the tag, and prints a line built from the tag
 * through Logger3 when ToastUtils reports its config enabled. Annotations on the concrete class
 * opt it into more bookkeeping: ActivityMarker adds the instance to AnimationObjectRegistry on
 * create and removes it on destroy, and KeepClass marks its ActionBarHelper dispatcher destroyed.
 * onViewCreated calls initViews and then loadData, which subclasses override.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class BaseFragment extends Fragment {
    /**
     * Static, so one redirect is shared by every subclass; when set, every lifecycle method below
     * hands its call to PatchProxy first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Simple name of the runtime subclass rather than of BaseFragment, so each log line identifies
     * the concrete fragment.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public final void onCreate(Bundle bundle) {
        // When the redirect reports the call as handled, the method returns before super.onCreate,
        // so the registration and logging below are skipped too.
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3323, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // Depends on the runtime class carrying the annotation; onDestroy removes the same
        // instance under the same check.
        if (getClass().isAnnotationPresent(ActivityMarker.class)) {
            AnimationObjectRegistry.addIfAbsent(this);
        }
        String str2 = StringCipher.xorcrypt6("", "");
        String str1 = StringCipher.xorcrypt6("", "");
        String tag2 = this.tag;
        NullChecks.checkTag(tag2, str1);
        // Logging is skipped entirely unless ToastUtils reports its config enabled, while the tag
        // check above runs either way.
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer logger3 = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", logger3, "");
            logger3.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", tag2), str2, builder));
        }
    }

    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        String str2 = StringCipher.xorcrypt6("", "");
        String str1 = StringCipher.xorcrypt6("", "");
        String tag2 = this.tag;
        NullChecks.checkTag(tag2, str1);
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer logger3 = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", logger3, "");
            logger3.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", tag2), str2, builder));
        }
        // Undoes the onCreate registration, after the superclass teardown has already run.
        if (getClass().isAnnotationPresent(ActivityMarker.class)) {
            AnimationObjectRegistry.remove(this);
        }
        // Only fragments whose class carries KeepClass have their dispatcher marked destroyed.
        if (getClass().isAnnotationPresent(KeepClass.class)) {
            ActionBarHelper.getDispatcher(this).markDestroyed();
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3325, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        String str2 = StringCipher.xorcrypt6("", "");
        String str1 = StringCipher.xorcrypt6("", "");
        String tag2 = this.tag;
        NullChecks.checkTag(tag2, str1);
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer logger3 = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", logger3, "");
            logger3.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", tag2), str2, builder));
        }
    }

    /**
     * Empty by default; onViewCreated calls it after the superclass has handled the new view, just
     * before loadData.
     */
    public void initViews() {
    }

    public void loadData() {
    }

    public void onFragmentCleared() {
    }

    public void onFragmentReady() {
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3327, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        String str2 = StringCipher.xorcrypt6("", "");
        String str1 = StringCipher.xorcrypt6("", "");
        String tag2 = this.tag;
        NullChecks.checkTag(tag2, str1);
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer logger3 = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", logger3, "");
            logger3.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", tag2), str2, builder));
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        String str2 = StringCipher.xorcrypt6("", "");
        String str1 = StringCipher.xorcrypt6("", "");
        String tag2 = this.tag;
        NullChecks.checkTag(tag2, str1);
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer logger3 = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", logger3, "");
            logger3.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", tag2), str2, builder));
        }
    }

    /**
     * Final like onCreate and onDestroy, so subclasses cannot replace this logging; onPause,
     * onResume and onDestroyView stay overridable.
     */
    @Override
    public final void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        String str2 = StringCipher.xorcrypt6("", "");
        String str1 = StringCipher.xorcrypt6("", "");
        String tag2 = this.tag;
        NullChecks.checkTag(tag2, str1);
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer logger3 = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", logger3, "");
            logger3.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", tag2), str2, builder));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3324, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view argument is checked for null before the superclass callback or any hook sees
        // it.
        NullChecks.checkNotNullParameter(view, StringCipher.xorcrypt6("", ""));
        super.onViewCreated(view, bundle);
        String str2 = StringCipher.xorcrypt6("", "");
        String str1 = StringCipher.xorcrypt6("", "");
        String tag2 = this.tag;
        NullChecks.checkTag(tag2, str1);
        if (ToastUtils.isConfigEnabled()) {
            Logger3.Printer logger3 = Logger3.INSTANCE;
            StringBuilder builder = PathShapes.createStringBuilderWithPath("", "", logger3, "");
            logger3.print(PathShapesExtended.concatAndBuild("", "", TagFormatter.appendTag(builder, ']', "[", tag2), str2, builder));
        }
        // initViews runs before loadData, so loadData overrides can rely on views that initViews
        // has set up.
        initViews();
        loadData();
    }
}
