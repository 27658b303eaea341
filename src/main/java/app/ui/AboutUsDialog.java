/*
 * Dialog fragment for an about screen: on creation it plays a sound, and once its view exists it
 * locks itself against cancellation, wires the close icon, and fills in the app version and a
 * formatted tip text. Each method first asks the Robust PatchProxy whether a hot patch replaces it
 * and returns early if so. Its view binding comes from the shared BindingInflater, which must
 * succeed before getBinding is used in onViewCreated.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AboutUsDialog extends BaseBindingDialogFragment<ItemViewBinding3> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Companion Companion = new Companion();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // When a patch supports this method, the patch's code has run instead and the rest is
        // skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4835, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        SoundPlayer soundPlayer = new SoundPlayer(IdiomApp.instance);
        soundPlayer.playSound(cn.lorrerel.mwxg.R.raw.show_dialog);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4836, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fails fast on a null view; the message text comes from StringDecoder.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches no longer close the dialog, and clearing the cancel
            // listener drops any earlier one.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // A second patch point inside the method: if supported, the view setup below is skipped
        // but the dialog stays non-cancelable.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewHelper2.applyClickFeedback(((ItemViewBinding3) getBinding()).iconView);
        ImageView view2 = ((ItemViewBinding3) getBinding()).iconView;
        view2.setOnClickListener(new DebouncedClickListener5(view2, this));
        ((ItemViewBinding3) getBinding()).avatarView.setBackgroundResource(cn.lorrerel.mwxg.R.mipmap.app_icon);
        TextView versionView = ((ItemViewBinding3) getBinding()).subtitleView;
        Context context = EventBusUtils.getContext();
        // The version lookup can itself be patched through ToastUtils' redirect, and a patch
        // result replaces the package manager query.
        PatchProxyResult versionResult = PatchProxy.proxy(new Object[]{context}, null, ToastUtils.changeQuickRedirect, true, 2104, new Class[]{Context.class}, String.class);
        String versionName;
        if (versionResult.isSupported) {
            versionName = (String) versionResult.result;
        } else {
            Intrinsics.checkNotNullParameter(context, "<this>");
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Looking up the app's own package should not fail; sneakyThrow rethrows the
                // checked exception unchecked, and the throw keyword tells the compiler this
                // branch ends.
                throw sneakyThrow(e);
            }
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
        }
        versionView.setText(versionName);
        ((ItemViewBinding3) getBinding()).titleView.setText(ResUtils.formatString(cn.lorrerel.mwxg.R.string.app_tips, ResUtils.getString(com.qq.e.R.string.app_name), ResUtils.getString(com.qq.e.R.string.app_name)));

    }


    @NotNull
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ItemViewBinding3> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it is unchecked and the compiler does not
        // make callers catch or declare the exception.
        throw (T) thrown;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }
    }


}
