/*
 * Generic RecyclerView adapter that keeps a lazily created list of items, inflates one ViewBinding
 * per holder through a supplied inflater function, and hands each bound row to the subclass's
 * bindItem. The context is captured when the adapter is attached to a RecyclerView, and
 * onCreateViewHolder depends on it, so holders can only be created after attachment. setItems
 * replaces the list contents and redraws every row. Nearly every method first asks Robust's
 * PatchProxy whether an installed patch handles the call; when isSupported is true the patch's
 * result is used and the normal body is skipped.
 */
package app.ui;

import kotlin.Lazy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * RecyclerView Adapter基类
 */
public abstract class BaseBindingAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter {
    /**
     * Static hook handed to every PatchProxy.proxy call made by this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Invoked as (inflater, parent, false), matching a generated binding's inflate signature;
     * false leaves attaching the row view to the RecyclerView itself.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    /**
     * Written in onAttachedToRecyclerView and read by onCreateViewHolder, which throws while it is
     * still null.
     */
    public Context context;

    // 使用lazy，将List<T>的初始化推迟到第一次使用
    public final Lazy items = AppUtils.newSafeLazy(EmptyListFactory.instance);

    /**
     * Returns the shared mutable list; the lazy holder builds it with EmptyListFactory on first
     * access, and setItems and bind calls all work on that list.
     */
    public final List<T> getItems() {
        PatchProxyResult redirectResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1983, new Class[0], List.class);
        return redirectResult.isSupported ? (List) redirectResult.result : (List) items.getValue();
    }

    /**
     * The unchecked cast only narrows the wildcard types; the same function object is stored.
     */
    public BaseBindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> it) {
        NullChecks.checkNotNullParameter(it, "binding");
        bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) (Function3) it;
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        PatchProxyResult redirectResult = PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 1984, new Class[]{RecyclerView.class}, Void.TYPE);
        if (redirectResult.isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach overwrites the stored context with the newly attached RecyclerView's; the
        // inner proxy lets a patch take over just that assignment.
        Context context = recyclerView.getContext();
        NullChecks.checkNotNullExpressionValue(context, "recyclerView.context");
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1982, new Class[]{Context.class}, Void.TYPE);
        if (!result.isSupported) {
            this.context = context;
        }
    }

    @Override
    public final int getItemCount() {
        PatchProxyResult redirectResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1989, new Class[0], Integer.TYPE);
        // Reading the size forces the lazy list into existence, so an adapter that never received
        // items reports 0.
        return redirectResult.isSupported ? ((Integer) redirectResult.result).intValue() : getItems().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult redirectResult = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1998, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (redirectResult.isSupported) {
            return (RecyclerView.ViewHolder) redirectResult.result;
        }
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1985, new Class[]{ViewGroup.class, Integer.TYPE}, BindingViewHolder.class);
        BindingViewHolder bindingViewHolder;
        if (holderResult.isSupported) {
            bindingViewHolder = (BindingViewHolder) holderResult.result;
        } else {
            NullChecks.checkNotNullParameter(parent, "parent");
            // The inner proxy lets a patch supply the context; otherwise the field captured at
            // attach time is used rather than the parent's context.
            PatchProxyResult contextResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1981, new Class[0], Context.class);
            Context currentContext;
            if (contextResult.isSupported) {
                currentContext = (Context) contextResult.result;
            } else {
                currentContext = context;
                if (currentContext == null) {
                    // Reached when no RecyclerView has been attached yet; the following throw null
                    // ends this path if the helper ever returns.
                    NullChecks.throwUninitializedProperty("mContext");
                    throw null;
                }
            }
            LayoutInflater inflater = LayoutInflater.from(currentContext);
            NullChecks.checkNotNullExpressionValue(inflater, "from(mContext)");
            // Every view type gets the same binding layout, since viewType is never consulted
            // here.
            ViewBinding binding = bindingInflater.invoke(inflater, parent, Boolean.FALSE);
            bindingViewHolder = new BindingViewHolder<>(binding);
        }
        return bindingViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object[] objArr = new Object[2];
        objArr[0] = holder;
        objArr[1] = Integer.valueOf(position);
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 1999, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast holds because the unpatched onCreateViewHolder only returns BindingViewHolder
        // instances.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        PatchProxyResult redirectResult = PatchProxy.proxy(new Object[]{bindingViewHolder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1986, new Class[]{BindingViewHolder.class, Integer.TYPE}, Void.TYPE);
        if (redirectResult.isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(bindingViewHolder, "holder");
        // Position indexes straight into the items list, so it must be below getItemCount(); with
        // 3 items, positions 0 to 2 are valid and 3 throws.
        T t = getItems().get(position);
        ViewBinding binding = bindingViewHolder.binding;
        // New listeners are built on every bind and capture this position, replacing any set for
        // the holder's previous row.
        binding.getRoot().setOnClickListener(new ItemClickListener((BaseBindingAdapter<ViewBinding, Object>) (BaseBindingAdapter) this, position));
        binding.getRoot().setOnLongClickListener(new ItemLongClickListener((BaseBindingAdapter<ViewBinding, Object>) (BaseBindingAdapter) this, position));
        // The cast to VB rests on bindingInflater having produced this binding in
        // onCreateViewHolder.
        bindItem((VB) binding, t, position);
    }

    public abstract void bindItem(VB vb, T t, int i);

    /**
     * Copies the elements into the existing list instead of keeping the caller's list, then
     * redraws all rows; an empty list leaves the adapter with 0 items.
     */
    public final void setItems(List<? extends T> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1991, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(list, "it");
        getItems().clear();
        getItems().addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holder whose itemView is the binding's root, keeping the binding so bind calls reach its
     * views without lookups.
     */
    public static final class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final VB binding;

        public BindingViewHolder(VB viewBinding) {
            super(viewBinding.getRoot());
            NullChecks.checkNotNullParameter(viewBinding, "viewBinding");
            binding = viewBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        Object[] objArr = new Object[3];
        objArr[0] = viewHolder;
        objArr[1] = Integer.valueOf(position);
        objArr[2] = payloads;
        PatchProxyResult redirectResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 2000, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE, List.class}, Void.TYPE);
        if (redirectResult.isSupported) {
            return;
        }
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{bindingViewHolder, Integer.valueOf(position), payloads}, this, changeQuickRedirect, false, 1987, new Class[]{BindingViewHolder.class, Integer.TYPE, List.class}, Void.TYPE);
        if (holderResult.isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(bindingViewHolder, "holder");
        NullChecks.checkNotNullParameter(payloads, "payloads");
        // No payloads means a full rebind: RecyclerView.Adapter's default forwards to the
        // two-argument onBindViewHolder above, which calls bindItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(bindingViewHolder, position, payloads);
            return;
        }
        // With payloads present, the item and its binding go to a separate patchable step instead
        // of a full rebind.
        T t = getItems().get(position);
        ViewBinding binding = bindingViewHolder.binding;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{binding, t, Integer.valueOf(position), payloads}, this, changeQuickRedirect, false, 1988, new Class[]{ViewBinding.class, Object.class, Integer.TYPE, List.class}, Void.TYPE);
        if (result.isSupported) {
            return;
        }
        NullChecks.checkNotNullParameter(binding, "mViewBinding");
    }


}
