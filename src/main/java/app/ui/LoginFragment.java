/*
 * Builds and runs a login screen. onCreateView inflates the layout and requires each child view,
 * and onViewCreated hands off to onFragmentReady. That method wires the back callback, the check
 * box and login button listeners, the privacy and agreement links, and the optional top and bottom
 * texts. The check box starts selected, and WechatLoginClickListener reads it to call
 * showLoginDialog, which sets loggingIn, cancels the job started in onResume and starts login
 * through WechatLoginHelper. Back presses open showConfirmDialog unless finishOnBack is set. Each
 * method here first calls PatchProxy.proxy, and when that reports isSupported a Robust patch has
 * replaced the body, so the code after it is skipped.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.drawable.ShimmerFrameLayout;
import com.jaldeto.rewardmore.manager.SplashBottomTextHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import org.greenrobot.eventbus.ThreadMode;

@ActivityMarker
public final class LoginFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onCreateView before onViewCreated runs. onFragmentReady and both click listeners
     * dereference it with no null check, so they rely on the view already existing.
     */
    public CardItemBinding binding;
    /**
     * Replaced by a new dialog on each showLoginDialog call.
     */
    public DismissDialogFragment dialog;
    /**
     * Read by backCallback: when true, a back press calls finishAffinity on the activity; when
     * false, it opens the confirm dialog.
     */
    public boolean finishOnBack;
    /**
     * The coroutine launched in onResume. It is cancelled before a new one starts and when login
     * begins.
     */
    public Job job;
    /**
     * Set true when login is launched and set back to false by handleLoginCancelStatus.
     */
    public boolean loggingIn;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    public static final Companion Companion = new Companion();
    /**
     * Enabled from construction. onFragmentReady registers it against the view lifecycle owner, so
     * it stops getting back presses once the view is destroyed.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // androidx.activity.OnBackPressedCallback
        public final void handleOnBackPressed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4425, new Class[0], void.class).isSupported) {
                return;
            }
            LoginFragment fragment = LoginFragment.this;
            if (!fragment.finishOnBack) {
                LoginFragment.showConfirmDialog(fragment);
            } else {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
            }
        }
    };

    /**
     * Static entry point used by WechatLoginClickListener. It has two patch points, the static
     * wrapper and then the instance body, and it does nothing while the fragment has no activity.
     */
    public static final void showLoginDialog(LoginFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4414, new Class[]{LoginFragment.class}, void.class).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], fragment, changeQuickRedirect, false, 4409, new Class[0], void.class).isSupported) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                fragment.loggingIn = true;
                Job job = fragment.job;
                // Stops the coroutine started in onResume before login begins; a later onResume
                // starts a fresh one.
                if (job != null) {
                    job.cancel(null);
                }
                DismissDialogFragment dismissDialogFragment = fragment.dialog = new DismissDialogFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The current time in milliseconds becomes the fragment tag, so repeated shows get
                // different tags unless they fall in the same millisecond.
                dismissDialogFragment.show(supportFragmentManager, String.valueOf(System.currentTimeMillis()));
                // The dialog is already shown when WechatLoginHelper starts the login.
                WechatLoginHelper.instance.login(activity);
            }
        }
    }

    /**
     * Builds the ConfirmDialog opened by back presses. Its listener and its cancel action both
     * receive this fragment, and it is shown in the child fragment manager so it belongs to this
     * fragment and not to the activity.
     */
    public static final void showConfirmDialog(LoginFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4416, new Class[]{LoginFragment.class}, void.class).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], fragment, changeQuickRedirect, false, 4407, new Class[0], void.class).isSupported) {
            ConfirmDialog create = ConfirmDialog.Companion.create();
            create.setListener(new ShowRecordsAction(fragment));
            WithdrawRefreshAction cancelCallback = new WithdrawRefreshAction(fragment);
            // The onCancelAction setter is itself patchable; when it is not patched, the action is
            // stored straight into the field.
            if (!PatchProxy.proxy(new Object[]{cancelCallback}, create, ConfirmDialog.changeQuickRedirect, false, 4442, new Class[]{Function0.class}, void.class).isSupported) {
                create.onCancelAction = cancelCallback;
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            create.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * EventBus delivers each posted ConfigEntry on the main thread, and the only effect is to
     * clear loggingIn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleLoginCancelStatus(ConfigEntry event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4413, new Class[]{ConfigEntry.class}, void.class).isSupported) {
            this.loggingIn = false;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4402, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The whole binding can come from a patch. Otherwise the layout is inflated with
        // attachToRoot false and bound by hand, with a second patch point for the bind step.
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{inflater, container, new Byte((byte) 0)}, null,
                CardItemBinding.changeQuickRedirect, true, 3973, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                CardItemBinding.class);
        CardItemBinding inflate;
        if (inflateProxy.isSupported) {
            inflate = (CardItemBinding) inflateProxy.result;
        } else {
            View view = inflater.inflate(R.layout.wx_login_dialog, container, false);
            PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{view}, null, CardItemBinding.changeQuickRedirect, true, 3974,
                    new Class[]{View.class}, CardItemBinding.class);
            if (!bindProxy.isSupported) {
                // Id of the view being looked up, reported if it is missing
                int missingId = R.id.check_box;
                // Each lookup first stores its id in missingId, so the exception names the first
                // absent view. If tv_user_rules is missing, missingId holds R.id.tv_user_rules
                // when the chain falls through to the throw.
                ImageView checkBox = (ImageView) ViewBindings.findChildViewById(view, R.id.check_box);
                if (checkBox != null) {
                    missingId = R.id.ib_wx_login_btn;
                    ImageView loginButton = (ImageView) ViewBindings.findChildViewById(view, R.id.ib_wx_login_btn);
                    if (loginButton != null) {
                        missingId = R.id.iv_splash_title_2;
                        // iv_splash_title_2 and shimmer_layout must exist for binding to succeed,
                        // but they are not passed into CardItemBinding.
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_splash_title_2) != null) {
                            missingId = R.id.shimmer_layout;
                            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_layout) != null) {
                                missingId = R.id.tv_login_top;
                                TextView loginTop = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login_top);
                                if (loginTop != null) {
                                    missingId = R.id.tv_user_rules;
                                    TextView userRules = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_rules);
                                    if (userRules != null) {
                                        missingId = R.id.tv_version;
                                        TextView version = (TextView) ViewBindings.findChildViewById(view, R.id.tv_version);
                                        if (version != null) {
                                            // The root view is cast to ConstraintLayout, so the
                                            // layout's root element must be one.
                                            inflate = new CardItemBinding((ConstraintLayout) view, checkBox, loginButton, loginTop, userRules,
                                                    version);
                                            this.binding = inflate;
                                            return inflate.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The missing view's resource name is
                // appended to a prefix and thrown as a NullPointerException, which aborts view
                // creation.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(StringDecoder.xorTransform("", "").concat(resourceName));
            }
            inflate = (CardItemBinding) bindProxy.result;
        }
        // The patched paths store the binding here too, so later callbacks find it.
        this.binding = inflate;
        return inflate.rootView;
    }

    @Override
    public final void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4411, new Class[0], void.class).isSupported) {
            super.onPause();
            // Cleared after super.onPause, pairing with the flag set in onResume.
            this.resumed = false;
        }
    }

    @Override
    public final void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4410, new Class[0], void.class).isSupported) {
            super.onResume();
            // The resume work has its own patch point, separate from the lifecycle override.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4412, new Class[0], void.class).isSupported) {
                this.resumed = true;
                Job job = this.job;
                if (job != null) {
                    // Cancelling first means repeated resumes do not leave an earlier coroutine
                    // running next to the new one.
                    job.cancel(null);
                }
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // The coroutine is launched in the view lifecycle scope, so it is also cancelled
                // when the fragment's view is destroyed.
                this.job = AppUtils.startCoroutine(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LoginDismissCoroutine(this, null), 3);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4403, new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            super.onViewCreated(view, savedInstanceState);
            // onFragmentReady runs only after the view exists, because it reads binding and
            // getViewLifecycleOwner.
            onFragmentReady();
        }
    }

    @Override
    public final void onFragmentReady() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4404, new Class[0], void.class).isSupported) {
            ComponentActivity componentActivity = getActivity();
            if (componentActivity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backCallback);
                }
            }
            // Click feedback is applied to the view that also gets WechatLoginClickListener below.
            ViewHelper2.applyClickFeedback(this.binding.badgeView);
            // Starting selected lets a first tap on the login button go straight to
            // showLoginDialog; each tap on the check box flips the state.
            this.binding.iconView.setSelected(true);
            ImageView iconView = this.binding.iconView;
            iconView.setOnClickListener(new CheckBoxClickListener(iconView, this));
            ImageView badgeView = this.binding.badgeView;
            badgeView.setOnClickListener(new WechatLoginClickListener(badgeView, this));
            CardItemBinding rulesBinding = this.binding;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The text is built in order: description, privacy link, connector, agreement link.
            // Each link's range runs from the builder length before the append to the length after
            // it, so a 10-character description and a 6-character privacy text give a span from 10
            // to 16.
            spannableStringBuilder.append(ResUtils.getString(R.string.login_protected_desc));
            ClickableSpan clickableSpan = new ClickableSpan() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.text.style.ClickableSpan
                public final void updateDrawState(TextPaint ds) {
                    if (!PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 4422, new Class[]{TextPaint.class}, void.class).isSupported) {
                        ds.setColor(ResUtils.getColor(R.color.color_login_color));
                        ds.setFakeBoldText(true);
                    }
                }

                @Override // android.text.style.ClickableSpan
                public final void onClick(View widget) {
                    if (!PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 4421, new Class[]{View.class}, void.class).isSupported) {
                        // Opens a web dialog titled with the privacy_policy string, shown in this
                        // fragment's child manager.
                        BaseBindingDialogFragment create = WebDialogFragment.FACTORY.newInstance(StringDecoder.xorTransform("", ""), ResUtils.getString(R.string.privacy_policy));
                        FragmentManager childFragmentManager = LoginFragment.this.getChildFragmentManager();
                        create.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
                    }
                }
            };
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(ResUtils.getString(R.string.info_protected_privacy));
            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start of the range
            // joins the span and text inserted at the end does not.
            spannableStringBuilder.setSpan(clickableSpan, length, spannableStringBuilder.length(), 17);
            spannableStringBuilder.append(ResUtils.getString(R.string.and_1));
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.text.style.ClickableSpan
                public final void updateDrawState(TextPaint ds) {
                    if (!PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 4424, new Class[]{TextPaint.class}, void.class).isSupported) {
                        ds.setColor(ResUtils.getColor(R.color.color_login_color));
                        ds.setFakeBoldText(true);
                    }
                }

                @Override // android.text.style.ClickableSpan
                public final void onClick(View widget) {
                    if (!PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 4423, new Class[]{View.class}, void.class).isSupported) {
                        // Same as the privacy link, but titled with the user_agreement string.
                        BaseBindingDialogFragment create = WebDialogFragment.FACTORY.newInstance(StringDecoder.xorTransform("", ""), ResUtils.getString(R.string.user_agreement));
                        FragmentManager childFragmentManager = LoginFragment.this.getChildFragmentManager();
                        create.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
                    }
                }
            };
            int length2 = spannableStringBuilder.length();
            spannableStringBuilder.append(ResUtils.getString(R.string.info_protected_agreement));
            spannableStringBuilder.setSpan(clickableSpan2, length2, spannableStringBuilder.length(), 17);
            SpannedString spannedString = new SpannedString(spannableStringBuilder);
            rulesBinding.subtitleText.setText(spannedString);
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpans.
            this.binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
            // Consuming long presses stops any further long-click handling on the rules text.
            this.binding.subtitleText.setOnLongClickListener(LongClickBlocker.INSTANCE);
            // A highlight color of 0 is transparent, so a tapped link shows no background.
            this.binding.subtitleText.setHighlightColor(0);
            String topText = AppSettings.getConfig().getTopText();
            // A null or empty config text hides the title; otherwise the title shows it and runs
            // the entry animation.
            if (TextUtils.isEmpty(topText)) {
                TextView textView = this.binding.titleText;
                ViewVisibilityUtils.hide(textView);
            } else {
                this.binding.titleText.setText(topText);
                Animation loadAnimation = AnimationUtils.loadAnimation(EventBusUtils.getContext(), R.anim.login_top_txt_anim);
                this.binding.titleText.startAnimation(loadAnimation);
            }
            // The bottom text has its own patch point, separate from the rest of the setup.
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4405, new Class[0], void.class).isSupported) {
                String displayText = SplashBottomTextHelper.getDisplayText();
                if (TextUtils.isEmpty(displayText)) {
                    // 8 is View.GONE, so an empty text takes no layout space; the 0 below is
                    // View.VISIBLE.
                    this.binding.valueText.setVisibility(8);
                } else {
                    this.binding.valueText.setVisibility(0);
                    this.binding.valueText.setText(displayText);
                }
            }
        }
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Returns the patched instance when a patch supports it, otherwise a new fragment with no
         * arguments.
         */
        public final LoginFragment create() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4418, new Class[0], LoginFragment.class);
            return proxy.isSupported ? (LoginFragment) proxy.result : new LoginFragment();
        }
    }
}
