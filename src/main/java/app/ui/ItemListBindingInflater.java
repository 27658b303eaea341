/*
 * Builds an ItemListBinding from an inflater, a parent and an attach flag, acting as a
 * three-argument Kotlin function. Before each stage it asks the Robust PatchProxy whether a patch
 * replaces that stage, and returns the patched result if so. Otherwise it inflates the layout,
 * attaches it if asked, and looks up the four required child views in turn, throwing if any is
 * absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class ItemListBindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One shared instance serves every caller, since the function keeps no per-call state.
     */
    public static final ItemListBindingInflater INSTANCE = new ItemListBindingInflater();

    public ItemListBindingInflater() {
        super(3, ItemListBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 5086, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The flag is carried as 0 or 1 so it can be boxed as a Byte in the proxy argument arrays
        // below.
        int attachToParent = ((Boolean) obj3).booleanValue() ? 1 : 0;
        // Each Robust hook hands back the patched binding when a hotfix covers that step.
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) attachToParent)}, this, changeQuickRedirect, false, 5085, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemListBinding.class);
        if (inflateResult.isSupported) {
            return (ItemListBinding) inflateResult.result;
        }
        NullChecks.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
        PatchProxyResult staticInflateResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) attachToParent)}, null, ItemListBinding.changeQuickRedirect, true, 3833, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemListBinding.class);
        if (staticInflateResult.isSupported) {
            return (ItemListBinding) staticInflateResult.result;
        }
        // The layout is inflated without attaching and added by hand when the flag is set, so a
        // true flag needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.dialog_with_record, viewGroup, false);
        if (attachToParent != 0) {
            viewGroup.addView(view);
        }
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, ItemListBinding.changeQuickRedirect, true, 3834, new Class[]{View.class}, ItemListBinding.class);
        if (bindResult.isSupported) {
            return (ItemListBinding) bindResult.result;
        }
        // Tracks the id of the first child view that could not be found.
        int missingId = R.id.iv_close;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // names that view; for example, a missing lay leaves missingId at R.id.lay.
        if (closeView != null) {
            missingId = R.id.iv_no_record;
            ImageView noRecordView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_no_record);
            if (noRecordView != null) {
                missingId = R.id.lay;
                // lay must be present, but it is not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lay) != null) {
                    missingId = R.id.recycler_record;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_record);
                    if (recyclerView != null) {
                        return new ItemListBinding((ConstraintLayout) view, closeView, noRecordView, recyclerView);
                    }
                }
            }
        }
        // The exception message appends the missing view's resource name to the decoded prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
