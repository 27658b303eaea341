/*
 * Inflates dialog_rob_cash and builds a RewardMoreBinding for RewardCashDialog, exposed as the
 * shared INSTANCE Function3 that takes an inflater, a parent and an attach flag. invoke unboxes
 * its arguments and passes through up to three hot-patch hooks, the last two standing in for the
 * binding class's own inflate and bind steps. Without patches it inflates without attaching, adds
 * the root to the parent on request, then looks up each required child by id in a fixed order. The
 * first missing child stops the build with a NullPointerException naming its resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class RewardCashDialogInflater extends FunctionReferenceBase implements Function3 {
    public static final RewardCashDialogInflater INSTANCE;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        INSTANCE = new RewardCashDialogInflater();
    }

    public RewardCashDialogInflater() {
        // Arity 3 matches the three parameters of invoke; the owner class passed is
        // RewardMoreBinding.
        super(3, RewardMoreBinding.class, StringDecoder.xorTransform("", ""), StringDecoder.xorTransform("", ""), 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Outer hook on the untyped entry; a patched result is returned as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this,
                RewardCashDialogInflater.changeQuickRedirect, false, 4981,
                new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // attachArg must be a non-null Boolean, or the unboxing throws. The flag becomes an int
        // and is then passed to the typed hooks as a Byte.
        int attachToParent = ((Boolean) attachArg).booleanValue() ? 1 : 0;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf((byte) attachToParent)},
                this, RewardCashDialogInflater.changeQuickRedirect, false, 4980,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardMoreBinding.class);
        RewardMoreBinding binding;
        if (typedResult.isSupported) {
            binding = (RewardMoreBinding) typedResult.result;
        }
        else {
            // Only the inflater is required; parent may be null as long as the attach flag is
            // false.
            Assertions.checkNotNullParameter(inflater, StringDecoder.xorTransform("", ""));
            PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf((byte) attachToParent)},
                    null, RewardMoreBinding.changeQuickRedirect, true, 3801,
                    new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardMoreBinding.class);
            if (inflateResult.isSupported) {
                binding = (RewardMoreBinding) inflateResult.result;
            }
            else {
                // Passing the parent with attach set to false lets the root get layout params from
                // the parent without being added to it. The add is done by hand just below.
                View root = inflater.inflate(cn.lorrerel.mwxg.R.layout.dialog_rob_cash, parent, false);
                if (attachToParent != 0) {
                    // Reached only when attaching was requested, so parent must be non-null here
                    // or this throws.
                    parent.addView(root);
                }
                // Bind hook: when patched, its binding is used and all view lookups are skipped.
                PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{root}, null, RewardMoreBinding.changeQuickRedirect,
                        true, 3802, new Class[]{View.class}, RewardMoreBinding.class);
                if (!bindResult.isSupported) {
                    // id of the view being looked up, reported when it is missing
                    int id = cn.lorrerel.mwxg.R.id.iv_belle_head;
                    // Lookups run in a fixed order, and each one is reached only if every earlier
                    // view was found.
                    ImageView ivBelleHead = ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.iv_belle_head);
                    if (ivBelleHead != null) {
                        // iv_bg is required to exist but is not kept; iv_line, iv_open_bg, rl_cash
                        // and tv_tip are handled the same way below.
                        id = cn.lorrerel.mwxg.R.id.iv_bg;
                        if ((ImageView) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.iv_bg) != null) {
                            id = cn.lorrerel.mwxg.R.id.iv_close;
                            ImageView ivClose = ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.iv_close);
                            if (ivClose != null) {
                                id = cn.lorrerel.mwxg.R.id.iv_head;
                                ImageView ivHead = ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.iv_head);
                                if (ivHead != null) {
                                    id = cn.lorrerel.mwxg.R.id.iv_line;
                                    if ((ImageView) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.iv_line) != null) {
                                        id = cn.lorrerel.mwxg.R.id.iv_open;
                                        ImageView ivOpen = ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.iv_open);
                                        if (ivOpen != null) {
                                            id = cn.lorrerel.mwxg.R.id.iv_open_bg;
                                            if ((ImageView) ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.iv_open_bg) != null) {
                                                id = cn.lorrerel.mwxg.R.id.iv_open_lottie;
                                                // The only lookup typed as a LottieAnimationView;
                                                // the view with this id must be one for the binding
                                                // to hold it.
                                                LottieAnimationView ivOpenLottie = ViewBindings.findChildViewById(root,
                                                        cn.lorrerel.mwxg.R.id.iv_open_lottie);
                                                if (ivOpenLottie != null) {
                                                    id = cn.lorrerel.mwxg.R.id.iv_user_head;
                                                    ImageView ivUserHead = ViewBindings.findChildViewById(root,
                                                            cn.lorrerel.mwxg.R.id.iv_user_head);
                                                    if (ivUserHead != null) {
                                                        id = cn.lorrerel.mwxg.R.id.lay;
                                                        // lay and lay_open are looked up as RelativeLayouts;
                                                        // rl_cash and rl_open_info follow with the same
                                                        // type.
                                                        RelativeLayout lay = ViewBindings.findChildViewById(root, cn.lorrerel.mwxg.R.id.lay);
                                                        if (lay != null) {
                                                            id = cn.lorrerel.mwxg.R.id.lay_open;
                                                            RelativeLayout layOpen = ViewBindings.findChildViewById(root,
                                                                    cn.lorrerel.mwxg.R.id.lay_open);
                                                            if (layOpen != null) {
                                                                id = cn.lorrerel.mwxg.R.id.rl_cash;
                                                                if ((RelativeLayout) ViewBindings.findChildViewById(root,
                                                                        cn.lorrerel.mwxg.R.id.rl_cash) != null) {
                                                                    id = cn.lorrerel.mwxg.R.id.rl_open_info;
                                                                    RelativeLayout rlOpenInfo = ViewBindings.findChildViewById(root,
                                                                            cn.lorrerel.mwxg.R.id.rl_open_info);
                                                                    if (rlOpenInfo != null) {
                                                                        // The root itself must be a RelativeLayout, or this
                                                                        // cast throws ClassCastException. That happens only
                                                                        // after every earlier lookup has succeeded.
                                                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                                                        id = cn.lorrerel.mwxg.R.id.tv_belle_name;
                                                                        TextView tvBelleName = ViewBindings.findChildViewById(root,
                                                                                cn.lorrerel.mwxg.R.id.tv_belle_name);
                                                                        if (tvBelleName != null) {
                                                                            id = cn.lorrerel.mwxg.R.id.tv_btn;
                                                                            // tv_btn is the only StrokeTextView in the layout
                                                                            // and is handed to the binding as its button text.
                                                                            StrokeTextView tvBtn = ViewBindings.findChildViewById(root,
                                                                                    cn.lorrerel.mwxg.R.id.tv_btn);
                                                                            if (tvBtn != null) {
                                                                                id = cn.lorrerel.mwxg.R.id.tv_cash;
                                                                                TextView tvCash = ViewBindings.findChildViewById(root,
                                                                                        cn.lorrerel.mwxg.R.id.tv_cash);
                                                                                if (tvCash != null) {
                                                                                    id = cn.lorrerel.mwxg.R.id.tv_money;
                                                                                    TextView tvMoney = ViewBindings.findChildViewById(root,
                                                                                            cn.lorrerel.mwxg.R.id.tv_money);
                                                                                    if (tvMoney != null) {
                                                                                        id = cn.lorrerel.mwxg.R.id.tv_name;
                                                                                        TextView tvName = ViewBindings.findChildViewById(root,
                                                                                                cn.lorrerel.mwxg.R.id.tv_name);
                                                                                        if (tvName != null) {
                                                                                            // Each assignment to id before a lookup is what the
                                                                                            // error path reports when that lookup returns null.
                                                                                            id = cn.lorrerel.mwxg.R.id.tv_time;
                                                                                            TextView tvTime = ViewBindings.findChildViewById(root,
                                                                                                    cn.lorrerel.mwxg.R.id.tv_time);
                                                                                            if (tvTime != null) {
                                                                                                id = cn.lorrerel.mwxg.R.id.tv_tip;
                                                                                                if ((TextView) ViewBindings.findChildViewById(root,
                                                                                                        cn.lorrerel.mwxg.R.id.tv_tip) != null) {
                                                                                                    id = cn.lorrerel.mwxg.R.id.tv_user_name;
                                                                                                    TextView tvUserName = ViewBindings.findChildViewById(root,
                                                                                                            cn.lorrerel.mwxg.R.id.tv_user_name);
                                                                                                    if (tvUserName != null) {
                                                                                                        // Returns straight out of invoke with the root plus
                                                                                                        // 16 child views. Of the 21 lookups, 5 are only
                                                                                                        // checked for presence.
                                                                                                        return new RewardMoreBinding(rootLayout, ivBelleHead, ivClose, ivHead,
                                                                                                                ivOpen, ivOpenLottie, ivUserHead, lay, layOpen,
                                                                                                                rlOpenInfo, tvBelleName, tvBtn, tvCash, tvMoney,
                                                                                                                tvName, tvTime, tvUserName);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // id holds the last view tried. For example, if iv_close is absent, id is
                    // iv_close, and its full resource name is appended to the exception message.
                    String resourceName = root.getResources().getResourceName(id);
                    throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
                }
                // Reached only when the bind hook was patched, because the unpatched path either
                // returns above or throws.
                binding = (RewardMoreBinding) bindResult.result;
            }
        }
        // Holds the result of whichever hook was patched; the unpatched inflate path never reaches
        // this line.
        return binding;
    }
}
