/*
 * Builds an ItemViewBinding for the settings layout from an inflater, a parent and an attach flag,
 * acting as a three-argument Kotlin function. Each stage is first offered to the Robust
 * PatchProxy, and a supported result is returned in place of the normal work. Without patches it
 * inflates the layout, adds it to the parent if asked, and looks up nineteen child views in a
 * fixed order. The first view not found stops the chain, and its id is reported in a
 * NullPointerException. Only fourteen views, counting the root, reach the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class ItemViewBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Static redirect handed to the first two proxy calls; the later two use ItemViewBinding's own
     * redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One shared instance serves every caller, since the function keeps no per-call state.
     */
    public static final ItemViewBindingInflater INSTANCE = new ItemViewBindingInflater();

    @Override public Object invoke(Object first, Object second, Object third) {
        // The first hook covers the whole generic invoke; if a patch supports it, its result is
        // returned as is, without a cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{first, second, third}, this, ItemViewBindingInflater.changeQuickRedirect, false, 5011, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // The three arguments are cast in order to inflater, parent and flag; a wrong type throws
        // ClassCastException before the hook for the typed step runs.
        final LayoutInflater inflater = (LayoutInflater) first;
        final ViewGroup parent = (ViewGroup) second;
        // Unboxing throws if the third argument is null, so callers must pass a real Boolean.
        final boolean attachToParent = ((Boolean) third).booleanValue();
        // The flag is boxed as a Byte holding 1 or 0, while the type array below declares it as
        // boolean.
        Object[] args = {inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))};
        ChangeQuickRedirect redirect = ItemViewBindingInflater.changeQuickRedirect;
        Class[] types = new Class[3];
        types[0] = LayoutInflater.class;
        types[1] = ViewGroup.class;
        types[2] = Boolean.TYPE;
        // The second hook covers the typed inflate step; a supported result is cast to
        // ItemViewBinding and returned.
        PatchProxyResult inflateResult = PatchProxy.proxy(args, this, redirect, false, 5010, types, ItemViewBinding.class);
        if (inflateResult.isSupported) {
            return (ItemViewBinding) inflateResult.result;
        }
        zz.旞莍癡(inflater, Utils.utils("", ""));
        ItemViewBinding result;
        // The third hook targets ItemViewBinding's static inflate step, so it passes a null
        // receiver and sets the static flag to true.
        PatchProxyResult staticInflateResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, ItemViewBinding.changeQuickRedirect, true, 3805, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemViewBinding.class);
        // A patched result here skips both inflation and view lookup and falls through to the
        // single return at the end.
        if (staticInflateResult.isSupported) {
            result = (ItemViewBinding) staticInflateResult.result;
        } else {
            // The layout is inflated with attach false and added afterwards, so the parent may be
            // null only when attachToParent is false.
            View inflateRoot = inflater.inflate(R.layout.dialog_setting, parent, false);
            if (attachToParent) {
                parent.addView(inflateRoot);
            }
            Object[] bindArgs = {inflateRoot};
            ChangeQuickRedirect bindRedirect = ItemViewBinding.changeQuickRedirect;
            Class[] bindTypes = new Class[1];
            bindTypes[0] = View.class;
            // The fourth hook covers the static bind step that takes the inflated root.
            PatchProxyResult bindResult = PatchProxy.proxy(bindArgs, null, bindRedirect, true, 3806, bindTypes, ItemViewBinding.class);
            if (bindResult.isSupported) {
                result = (ItemViewBinding) bindResult.result;
            } else {
                View rootView = inflateRoot;
                // Set in the else branch of whichever lookup fails first, and every such branch
                // sets it, so it is always assigned on each path that reaches the throw.
                int missingId;
                RadiusConstraintLayout clLevel;
                ImageView ivClose;
                LinearLayout linTv;
                LinearLayout linTv2;
                LinearLayout ll1;
                RadiusLinearLayout radiusLinearLayout;
                RadiusLinearLayout radiusLinearLayout2;
                Switch swBarrage;
                Switch swSound;
                TextView tvAboutUs;
                TextView tvCustomerRules;
                TextView tvCustomerService;
                RadiusTextView tvLevel;
                TextView tvLogout;
                TextView tvPersonalKefu;
                TextView tvUnregisterAccount;
                TextView userId;
                ShapeableImageView userImg;
                TextView userName;
                // Lookups run in layout order from cl_level to user_name, and each one runs only
                // if all earlier ones found their view.
                clLevel = (RadiusConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_level);
                // cl_level, lin_tv, lin_tv2, ll_check, ll_content and sw_barrage must exist, but
                // they are only checked and are not passed to the binding.
                if (clLevel != null) {
                    ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                    if (ivClose != null) {
                        linTv = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin_tv);
                        if (linTv != null) {
                            linTv2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin_tv2);
                            if (linTv2 != null) {
                                ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_1);
                                if (ll1 != null) {
                                    // ll_check and ll_content are cast to RadiusLinearLayout, so a
                                    // plain LinearLayout with those ids would fail with
                                    // ClassCastException instead of setting missingId.
                                    radiusLinearLayout = (RadiusLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_check);
                                    if (radiusLinearLayout != null) {
                                        radiusLinearLayout2 = (RadiusLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
                                        if (radiusLinearLayout2 != null) {
                                            // Both switches are required, though only sw_sound
                                            // ends up in the binding.
                                            swBarrage = (Switch) ViewBindings.findChildViewById(rootView, R.id.sw_barrage);
                                            if (swBarrage != null) {
                                                swSound = (Switch) ViewBindings.findChildViewById(rootView, R.id.sw_sound);
                                                if (swSound != null) {
                                                    tvAboutUs = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_about_us);
                                                    if (tvAboutUs != null) {
                                                        tvCustomerRules = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_customer_rules);
                                                        if (tvCustomerRules != null) {
                                                            tvCustomerService = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_customer_service);
                                                            if (tvCustomerService != null) {
                                                                // tv_level is cast to RadiusTextView, unlike the
                                                                // plain TextViews around it.
                                                                tvLevel = (RadiusTextView) ViewBindings.findChildViewById(rootView, R.id.tv_level);
                                                                if (tvLevel != null) {
                                                                    tvLogout = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_logout);
                                                                    if (tvLogout != null) {
                                                                        tvPersonalKefu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_personal_Kefu);
                                                                        if (tvPersonalKefu != null) {
                                                                            tvUnregisterAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unregister_account);
                                                                            if (tvUnregisterAccount != null) {
                                                                                userId = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_id);
                                                                                if (userId != null) {
                                                                                    // user_img must be a ShapeableImageView for the cast
                                                                                    // to succeed.
                                                                                    userImg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.user_img);
                                                                                    if (userImg != null) {
                                                                                        userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.user_name);
                                                                                        if (userName != null) {
                                                                                            // The root is cast rather than looked up, so a
                                                                                            // layout whose root is another type fails here with
                                                                                            // ClassCastException.
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                            // Arguments follow the binding constructor's order:
                                                                                            // root, ivClose, ll1, swSound, the about, rules and
                                                                                            // service text views, tvLevel, tvLogout,
                                                                                            // tvPersonalKefu, tvUnregisterAccount, then userId,
                                                                                            // userImg and userName.
                                                                                            return new ItemViewBinding(constraintLayout, ivClose, ll1, swSound, tvAboutUs, tvCustomerRules, tvCustomerService, tvLevel, tvLogout, tvPersonalKefu, tvUnregisterAccount, userId, userImg, userName);
                                                                                        } else {
                                                                                            // Reached only when user_name is missing and every
                                                                                            // earlier view was found.
                                                                                            missingId = R.id.user_name;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.user_img;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.user_id;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.tv_unregister_account;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.tv_personal_Kefu;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.tv_logout;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.tv_level;
                                                                }
                                                            } else {
                                                                missingId = R.id.tv_customer_service;
                                                            }
                                                        } else {
                                                            missingId = R.id.tv_customer_rules;
                                                        }
                                                    } else {
                                                        missingId = R.id.tv_about_us;
                                                    }
                                                } else {
                                                    missingId = R.id.sw_sound;
                                                }
                                            } else {
                                                missingId = R.id.sw_barrage;
                                            }
                                        } else {
                                            missingId = R.id.ll_content;
                                        }
                                    } else {
                                        missingId = R.id.ll_check;
                                    }
                                } else {
                                    missingId = R.id.ll_1;
                                }
                            } else {
                                missingId = R.id.lin_tv2;
                            }
                        } else {
                            missingId = R.id.lin_tv;
                        }
                    } else {
                        missingId = R.id.iv_close;
                    }
                } else {
                    // The outermost failure: cl_level, the first lookup, was absent, so no other
                    // view was tried.
                    missingId = R.id.cl_level;
                }
                // getResourceName turns the id into its full resource name, which the exception
                // message appends to the prefix from Utils.utils.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException(Utils.utils("", "") + resourceName);
            }
        }
        // Reached only through a patched result from the third or fourth hook, since the unpatched
        // path either returns directly or throws.
        return result;
    }

    /**
     * Declares a three-argument function reference bound to ItemViewBinding; the two name strings
     * come from Utils.utils and the trailing flag is 0.
     */
    public ItemViewBindingInflater() {
        super(3, ItemViewBinding.class, Utils.utils("", ""), Utils.utils("", ""), 0);
    }
}
