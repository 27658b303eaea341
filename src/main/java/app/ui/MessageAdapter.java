/*
 * Feeds a RecyclerView chat list from an AsyncListDiffer of Message objects. getItemViewType maps
 * each message's type bits to one of three view types. onCreateViewHolder inflates and binds the
 * matching layout into RoundedViewHolder, ShapeViewHolder or RedPacketViewHolder. onBindViewHolder
 * fills in the avatar, name and either the text or the red icon, while the payload-aware bind only
 * refreshes the position tag on each root view. Every public method first lets PatchProxy.proxy
 * supply the result and skips its own body when isSupported is set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Marker compared, via zz.刻槒唱镧詴, with each payload's toString() in the three-argument
     * onBindViewHolder; a matching payload gets a tag-only refresh instead of a full rebind.
     */
    public static final String PAYLOAD_REFRESH = StringDecoder.xorTransform("", "");
    public HolderFactory clickListener;
    /**
     * Holds the displayed list and diffs new lists with DiffCallback. Count, view type and both
     * binds all read through getCurrentList(), so positions refer to the differ's current list.
     */
    public final AsyncListDiffer<Message> differ = new AsyncListDiffer<>(this, new DiffCallback());

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4314, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.differ.getCurrentList().size();
    }

    public final List<Message> getMessages() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4310, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Returns the differ's own current list, which AsyncListDiffer exposes as read-only, so
        // callers must hand the differ a new list rather than edit this one.
        List<Message> currentList = this.differ.getCurrentList();
        zz.垡玖(currentList, StringDecoder.xorTransform("", ""));
        return currentList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        Object[] objArr = {new Integer(i)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[1];
        clsArr[0] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4315, clsArr, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Bit 4 is tested before bit 8, so it wins when both are set. For example, type 12 gives
        // view type 1 (right layout), type 8 gives 2 (red layout), and a type with neither bit,
        // such as 3, gives 0 (left layout). onCreateViewHolder and onBindViewHolder depend on
        // exactly these three values.
        int type = this.differ.getCurrentList().get(i).getType();
        if ((type & 4) != 0) {
            return 1;
        }
        return (type & 8) != 0 ? 2 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each branch below has two more proxy checks, one that can replace inflating the layout
        // and one that can replace binding its children, so each of the three steps can be taken
        // over on its own.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 4311, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        zz.旞莍癡(viewGroup, StringDecoder.xorTransform("", ""));
        // The inflater comes from the parent's context, so item views use that context's theme and
        // resources.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 1) {
            RightChatItemBinding inflate = null;
            PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{from, viewGroup, new Byte((byte) 0)}, null, RightChatItemBinding.changeQuickRedirect, true, 3897, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RightChatItemBinding.class);
            if (inflateProxy.isSupported) {
                inflate = (RightChatItemBinding) inflateProxy.result;
            } else {
                // attachToRoot is false because RecyclerView adds the item view itself; attaching
                // here would give the view a parent before RecyclerView does.
                View root = from.inflate(R.layout.layout_item_chat_right, viewGroup, false);
                PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, RightChatItemBinding.changeQuickRedirect, true, 3898, new Class[]{View.class}, RightChatItemBinding.class);
                if (bindProxy.isSupported) {
                    inflate = (RightChatItemBinding) bindProxy.result;
                } else {
                    // id of the first child view missing from the layout
                    int missingId = R.id.iv_head;
                    // Children are looked up in the order iv_head, tv_content, tv_name, and
                    // missingId moves forward only after a lookup succeeds. When the chain stops,
                    // it names the first absent view: a layout lacking tv_content leaves missingId
                    // at R.id.tv_content.
                    ShapeableImageView imageView = ViewBindings.findChildViewById(root, R.id.iv_head);
                    if (imageView != null) {
                        missingId = R.id.tv_content;
                        RadiusTextView tagView = ViewBindings.findChildViewById(root, R.id.tv_content);
                        if (tagView != null) {
                            missingId = R.id.tv_name;
                            TextView titleView = ViewBindings.findChildViewById(root, R.id.tv_name);
                            if (titleView != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one or this throws ClassCastException.
                                inflate = new RightChatItemBinding((ConstraintLayout) root, imageView, tagView, titleView);
                            }
                        }
                    }
                    // Reached only when a child was absent. The resource name of missingId is
                    // appended to a prefix and thrown as NullPointerException, so a broken layout
                    // fails when the holder is created rather than on first bind.
                    if (inflate == null) {
                        String resourceName = root.getResources().getResourceName(missingId);
                        throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
                    }
                }
            }
            zz.垡玖(inflate, StringDecoder.xorTransform("", ""));
            // ShapeViewHolder wraps this binding; onBindViewHolder later reads its binding and
            // shapeAppearanceModel fields.
            return new ShapeViewHolder(inflate);
        } else if (i != 2) {
            ItemViewBinding2 inflate2 = null;
            PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{from, viewGroup, new Byte((byte) 0)}, null, ItemViewBinding2.changeQuickRedirect, true, 3889, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemViewBinding2.class);
            if (inflateProxy.isSupported) {
                inflate2 = (ItemViewBinding2) inflateProxy.result;
            } else {
                View root = from.inflate(R.layout.layout_item_chat_left, viewGroup, false);
                PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, ItemViewBinding2.changeQuickRedirect, true, 3890, new Class[]{View.class}, ItemViewBinding2.class);
                if (bindProxy.isSupported) {
                    inflate2 = (ItemViewBinding2) bindProxy.result;
                } else {
                    // id of the first child view missing from the layout
                    int missingId = R.id.iv_head;
                    ShapeableImageView imageView = ViewBindings.findChildViewById(root, R.id.iv_head);
                    if (imageView != null) {
                        missingId = R.id.tv_content;
                        RadiusTextView tagView = ViewBindings.findChildViewById(root, R.id.tv_content);
                        if (tagView != null) {
                            missingId = R.id.tv_name;
                            TextView titleView = ViewBindings.findChildViewById(root, R.id.tv_name);
                            if (titleView != null) {
                                inflate2 = new ItemViewBinding2((ConstraintLayout) root, imageView, tagView, titleView);
                            }
                        }
                    }
                    if (inflate2 == null) {
                        String resourceName = root.getResources().getResourceName(missingId);
                        throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
                    }
                }
            }
            zz.垡玖(inflate2, StringDecoder.xorTransform("", ""));
            return new RoundedViewHolder(inflate2);
        } else {
            ItemServiceBinding inflate3 = null;
            PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{from, viewGroup, new Byte((byte) 0)}, null, ItemServiceBinding.changeQuickRedirect, true, 3893, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemServiceBinding.class);
            if (inflateProxy.isSupported) {
                inflate3 = (ItemServiceBinding) inflateProxy.result;
            } else {
                // The red row checks iv_red in place of tv_content and expects a RelativeLayout
                // root instead of a ConstraintLayout.
                View root = from.inflate(R.layout.layout_item_chat_red, viewGroup, false);
                PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, ItemServiceBinding.changeQuickRedirect, true, 3894, new Class[]{View.class}, ItemServiceBinding.class);
                if (bindProxy.isSupported) {
                    inflate3 = (ItemServiceBinding) bindProxy.result;
                } else {
                    // id of the first child view missing from the layout
                    int missingId = R.id.iv_head;
                    ShapeableImageView imageView = ViewBindings.findChildViewById(root, R.id.iv_head);
                    if (imageView != null) {
                        missingId = R.id.iv_red;
                        ImageView iconView = ViewBindings.findChildViewById(root, R.id.iv_red);
                        if (iconView != null) {
                            missingId = R.id.tv_name;
                            TextView titleView = ViewBindings.findChildViewById(root, R.id.tv_name);
                            if (titleView != null) {
                                inflate3 = new ItemServiceBinding((RelativeLayout) root, imageView, iconView, titleView);
                            }
                        }
                    }
                    if (inflate3 == null) {
                        String resourceName = root.getResources().getResourceName(missingId);
                        throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
                    }
                }
            }
            zz.垡玖(inflate3, StringDecoder.xorTransform("", ""));
            RelativeLayout rootLayout = inflate3.rootLayout;
            // Only red rows get a click listener. It is set once per created holder on the root
            // layout and given that root and this adapter, and onBindViewHolder later stores the
            // row position as that root's tag.
            rootLayout.setOnClickListener(new MessageItemClickListener(rootLayout, this));
            return new RedPacketViewHolder(inflate3);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object[] objArr = {viewHolder, new Integer(i)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = RecyclerView.ViewHolder.class;
        clsArr[1] = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 4313, clsArr, Void.TYPE).isSupported) {
            return;
        }
        zz.旞莍癡(viewHolder, StringDecoder.xorTransform("", ""));
        // The message is looked up by bind position in the differ's current list; the holder's
        // view type, not the message, then decides which fields are written.
        Message message = this.differ.getCurrentList().get(i);
        int itemViewType = viewHolder.getItemViewType();
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType == 2) {
                    // A holder of the wrong class for its view type is skipped rather than cast,
                    // so the row keeps whatever it showed before.
                    RedPacketViewHolder redPacketViewHolder = viewHolder instanceof RedPacketViewHolder ? (RedPacketViewHolder) viewHolder : null;
                    if (redPacketViewHolder != null) {
                        zz.垡玖(message, StringDecoder.xorTransform("", ""));
                        // This proxy uses the holder class's own redirect, so the bind body for
                        // red rows can be replaced separately from the adapter-level dispatch.
                        if (!PatchProxy.proxy(new Object[]{message, new Integer(i)}, redPacketViewHolder, RedPacketViewHolder.changeQuickRedirect, false, 4322, new Class[]{Message.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            StringDecoder.xorTransform("", "");
                            ItemServiceBinding itemServiceBinding = redPacketViewHolder.binding;
                            // The position is stored as an Integer tag on the root. The
                            // three-argument bind rewrites only this tag when rows shift, so the
                            // tag must stay in step with the bound position.
                            itemServiceBinding.rootLayout.setTag(Integer.valueOf(i));
                            ShapeableImageView shapeableImageView = itemServiceBinding.imageView;
                            // The holder's shape model is reapplied to the avatar view on every
                            // bind, then the message's avatarUrl is passed through the ir.垡玖 chain
                            // into that view.
                            shapeableImageView.setShapeAppearanceModel(redPacketViewHolder.shapeModel);
                            ((lx0) ir.垡玖(redPacketViewHolder.itemView).櫓昛刓叡賜(message.avatarUrl).祴嚚橺谋肬鬧舘()).癎躑選熁(shapeableImageView);
                            itemServiceBinding.titleView.setText(message.nickname);
                            // The received drawable is shown only when zz.刻槒唱镧詴 matches unread
                            // with Boolean.TRUE; any other outcome shows ic_chat_red.
                            if (zz.刻槒唱镧詴(message.unread, Boolean.TRUE)) {
                                itemServiceBinding.iconView.setImageResource(R.drawable.ic_chat_red_received);
                            } else {
                                itemServiceBinding.iconView.setImageResource(R.drawable.ic_chat_red);
                            }
                        }
                    }
                }
            } else {
                ShapeViewHolder shapeViewHolder = viewHolder instanceof ShapeViewHolder ? (ShapeViewHolder) viewHolder : null;
                if (shapeViewHolder != null) {
                    zz.垡玖(message, StringDecoder.xorTransform("", ""));
                    if (!PatchProxy.proxy(new Object[]{message, new Integer(i)}, shapeViewHolder, ShapeViewHolder.changeQuickRedirect, false, 4323, new Class[]{Message.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        StringDecoder.xorTransform("", "");
                        RightChatItemBinding rightChatItemBinding = shapeViewHolder.binding;
                        // Right rows take the same tag, shape and avatar steps as red rows, but
                        // put the message content into tagView instead of choosing an icon.
                        rightChatItemBinding.rootLayout.setTag(Integer.valueOf(i));
                        ShapeableImageView shapeableImageView2 = rightChatItemBinding.imageView;
                        shapeableImageView2.setShapeAppearanceModel(shapeViewHolder.shapeAppearanceModel);
                        ((lx0) ir.垡玖(shapeViewHolder.itemView).櫓昛刓叡賜(message.avatarUrl).祴嚚橺谋肬鬧舘()).癎躑選熁(shapeableImageView2);
                        rightChatItemBinding.titleView.setText(message.nickname);
                        rightChatItemBinding.tagView.setText(message.content);
                    }
                }
            }
        } else {
            RoundedViewHolder roundedViewHolder = viewHolder instanceof RoundedViewHolder ? (RoundedViewHolder) viewHolder : null;
            if (roundedViewHolder != null) {
                zz.垡玖(message, StringDecoder.xorTransform("", ""));
                if (!PatchProxy.proxy(new Object[]{message, new Integer(i)}, roundedViewHolder, RoundedViewHolder.changeQuickRedirect, false, 4321, new Class[]{Message.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    StringDecoder.xorTransform("", "");
                    ItemViewBinding2 itemViewBinding2 = roundedViewHolder.binding;
                    // Left rows mirror right rows field for field and differ only in their holder
                    // and binding classes.
                    itemViewBinding2.rootLayout.setTag(Integer.valueOf(i));
                    ShapeableImageView shapeableImageView3 = itemViewBinding2.imageView;
                    shapeableImageView3.setShapeAppearanceModel(roundedViewHolder.shapeModel);
                    ((lx0) ir.垡玖(roundedViewHolder.itemView).櫓昛刓叡賜(message.avatarUrl).祴嚚橺谋肬鬧舘()).癎躑選熁(shapeableImageView3);
                    itemViewBinding2.titleView.setText(message.nickname);
                    itemViewBinding2.tagView.setText(message.content);
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i), list}, this, changeQuickRedirect, false, 4312, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        zz.旞莍癡(viewHolder, StringDecoder.xorTransform("", ""));
        zz.旞莍癡(list, StringDecoder.xorTransform("", ""));
        // With no payloads, super.onBindViewHolder is called, which RecyclerView routes to the
        // two-argument bind for a full redraw.
        if (list.isEmpty()) {
            super.onBindViewHolder(viewHolder, i, list);
            return;
        }
        for (Object payload : list) {
            // Payloads are compared by their toString() text, so any object whose string matches
            // PAYLOAD_REFRESH triggers the refresh. Every other payload is ignored, and if none
            // match, nothing on the row changes.
            if (!zz.刻槒唱镧詴(payload.toString(), PAYLOAD_REFRESH)) {
                continue;
            }
            View rootView = null;
            // The root view is found from the holder's view type and class; a mismatched holder or
            // a null binding leaves rootView null, so that payload has no effect.
            switch (viewHolder.getItemViewType()) {
                case 0:
                    RoundedViewHolder roundedViewHolder = viewHolder instanceof RoundedViewHolder ? (RoundedViewHolder) viewHolder : null;
                    if (roundedViewHolder != null) {
                        ItemViewBinding2 itemViewBinding2 = roundedViewHolder.binding;
                        if (itemViewBinding2 != null) {
                            rootView = itemViewBinding2.rootLayout;
                        }
                    }
                    break;
                case 1:
                    ShapeViewHolder shapeViewHolder = viewHolder instanceof ShapeViewHolder ? (ShapeViewHolder) viewHolder : null;
                    if (shapeViewHolder != null) {
                        RightChatItemBinding rightChatItemBinding = shapeViewHolder.binding;
                        if (rightChatItemBinding != null) {
                            rootView = rightChatItemBinding.rootLayout;
                        }
                    }
                    break;
                case 2:
                    RedPacketViewHolder redPacketViewHolder = viewHolder instanceof RedPacketViewHolder ? (RedPacketViewHolder) viewHolder : null;
                    if (redPacketViewHolder != null) {
                        ItemServiceBinding itemServiceBinding = redPacketViewHolder.binding;
                        if (itemServiceBinding != null) {
                            rootView = itemServiceBinding.rootLayout;
                        }
                    }
                    break;
                default:
                    break;
            }
            if (rootView != null) {
                // Only the position tag changes. The avatar, name and text stay as they were
                // bound, so a moved row reports its new position without reloading its image.
                rootView.setTag(Integer.valueOf(i));
            }
        }
    }
}
