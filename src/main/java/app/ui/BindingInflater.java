/*
 * Three-argument function that inflates the about-us dialog layout and binds it into an
 * ItemViewBinding3, serving as AboutUsDialog's binding inflater. The untyped invoke unpacks its
 * arguments into the typed one. The typed one passes three Robust patch points (the call itself,
 * inflation and binding) before doing the work by hand. Binding checks seven child ids in order
 * and fails on the first missing one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The inflater holds no state, so one shared instance serves every caller.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();


    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{p1, p2, p3}, this, changeQuickRedirect, false, 4841, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // p3 must be a non-null Boolean; unboxing a null throws NullPointerException.
        return invoke((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public BindingInflater() {
        // Arity 3 matches Function3.
        super(3, ItemViewBinding3.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @NotNull
    public final ItemViewBinding3 invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, the form the patch argument array uses here.
        Object[] objArr = {p0, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        clsArr[2] = boolean.class;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4840, clsArr, ItemViewBinding3.class);
        if (patchProxyResult.isSupported) {
            return (ItemViewBinding3) patchProxyResult.result;
        }
        Intrinsics.checkNotNullParameter(p0, StringDecoder.decode("", ""));
        // Patch points 3745 and 3746 stand in for ItemViewBinding3's inflate and bind steps, so a
        // patch can replace either one separately.
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{p0, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, ItemViewBinding3.changeQuickRedirect, true, 3745, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemViewBinding3.class);
        if (inflateResult.isSupported) {
            return (ItemViewBinding3) inflateResult.result;
        }
        // Inflation never attaches; attaching is done afterward by hand, so parent must be
        // non-null whenever attachToParent is true.
        View view = p0.inflate(cn.lorrerel.mwxg.R.layout.dialog_about_us, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, ItemViewBinding3.changeQuickRedirect, true, 3746, new Class[]{View.class}, ItemViewBinding3.class);
        if (bindResult.isSupported) {
            return (ItemViewBinding3) bindResult.result;
        }
        // Tracks the id of the first missing child view for the error message.
        int missingId = cn.lorrerel.mwxg.R.id.iv_close;
        // Each view that is found moves missingId on to the next id, so the chain stops at the
        // first absent view. For example, if iv_close is present but iv_logo is not, missingId is
        // iv_logo and the exception names it.
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.iv_close);
        if (closeView != null) {
            missingId = cn.lorrerel.mwxg.R.id.iv_logo;
            ShapeableImageView logoView = (ShapeableImageView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.iv_logo);
            if (logoView != null) {
                missingId = cn.lorrerel.mwxg.R.id.ll_content;
                // ll_content, tv_app_name and tv_icp are only checked for presence; the binding
                // keeps just the root and four views.
                if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.ll_content) != null) {
                    missingId = cn.lorrerel.mwxg.R.id.tv_app_name;
                    if ((TextView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.tv_app_name) != null) {
                        missingId = cn.lorrerel.mwxg.R.id.tv_app_tips;
                        TextView tipsView = (TextView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.tv_app_tips);
                        if (tipsView != null) {
                            missingId = cn.lorrerel.mwxg.R.id.tv_app_version;
                            TextView versionView = (TextView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.tv_app_version);
                            if (versionView != null) {
                                missingId = cn.lorrerel.mwxg.R.id.tv_icp;
                                if ((TextView) ViewBindings.findChildViewById(view, cn.lorrerel.mwxg.R.id.tv_icp) != null) {
                                    // The layout root must be a ConstraintLayout or this cast
                                    // fails.
                                    return new ItemViewBinding3((ConstraintLayout) view, closeView, logoView, tipsView, versionView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed; the resource name is appended to a decoded prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
