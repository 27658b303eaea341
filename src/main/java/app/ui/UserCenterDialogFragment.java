/*
 * Shows the user-centre dialog: after a creation sound, it becomes non-cancelable, loads the
 * stored user's avatar with Glide, fills in the name and formatted user ID, underlines six text
 * links and wires their click listeners plus a sound toggle. Each method first asks PatchProxy
 * whether a patch handles the call, and if it does, the method returns or uses the patched result
 * instead of its own body. showChildDialog opens a PopupDialog inside this fragment's child
 * fragment manager. Factory builds instances, and OptionState is a small value pair of sound and
 * barrage flags.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.lorrerel.mwxg.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

/**
 * 个人中心
 */
public final class UserCenterDialogFragment extends BaseBindingDialogFragment<ItemViewBinding> {
    /**
     * The shared redirect is passed to every PatchProxy.proxy call in this class, and each call
     * uses a distinct numeric id to pick the method being checked.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Factory factory = new Factory();

    /**
     * The show-dialog sound plays after super.onCreate, so it runs each time the fragment is
     * created, including recreation after a configuration change.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, UserCenterDialogFragment.changeQuickRedirect, false, 4983, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        SoundPlayer playSound = new SoundPlayer(IdiomApp.instance);
        playSound.playSound(R.raw.show_dialog);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, UserCenterDialogFragment.changeQuickRedirect, false, 4984, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        zz.旞莍癡(view, Utils.utils("", ""));
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Turning off cancellation means Back and outside touches no longer dismiss the
            // dialog, so only the listeners wired below can close it; the cancel listener is
            // cleared as well.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // This second proxy check, id 4985, guards only the UI binding below, and the dialog stays
        // non-cancelable even if it returns early.
        if (PatchProxy.proxy(new Object[0], this, UserCenterDialogFragment.changeQuickRedirect, false, 4985, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Click feedback is applied to the icon first, and the next line hides the badge, since 8
        // is View.GONE.
        ViewHelper2.applyClickFeedback(((ItemViewBinding) this.getBinding()).icon);
        ((ItemViewBinding) this.getBinding()).badgeText.setVisibility(8);
        ShapeableImageView avatar = ((ItemViewBinding) this.getBinding()).avatar;
        zz.垡玖(avatar, Utils.utils("", ""));
        Context context = EventBusUtils.getContext();
        // The user is read from PreferManager here and read again below for the name and user ID,
        // so all three reflect the stored user at this moment.
        String avatarUrl = PreferManager.getUser().avatar;
        // ResUtils may return null here, and the placeholder is only set when a drawable was
        // found.
        Drawable placeholder = ResUtils.getDrawable(R.drawable.avatar_default);
        EmptyBuilder options = new EmptyBuilder();
        RequestBuilder<Drawable> builder = Glide.with(context).load(avatarUrl).apply(options);
        if (placeholder != null) {
            builder.placeholder(placeholder);
        }
        // The listener gets the same URL that was loaded, and into(avatar) starts the request. The
        // status line formats the userId, boxed as a Long, into the about-us ID string.
        builder.listener(new EmptyRequestListener<>(avatarUrl)).into(avatar);
        ((ItemViewBinding) this.getBinding()).nameText.setText(PreferManager.getUser().name);
        ((ItemViewBinding) this.getBinding()).statusText.setText(ResUtils.formatString(R.string.user_center_about_us_id, Long.valueOf(PreferManager.getUser().userId)));
        //下划线
        TextView[] tvs = new TextView[]{
                ((ItemViewBinding) this.getBinding()).descriptionText,
                ((ItemViewBinding) this.getBinding()).countText,
                ((ItemViewBinding) this.getBinding()).titleText,
                ((ItemViewBinding) this.getBinding()).subtitleText,
                ((ItemViewBinding) this.getBinding()).timeText,
                ((ItemViewBinding) this.getBinding()).priceText
        };
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint's existing flags, and running the loop
        // again leaves them unchanged.
        for (TextView tv : tvs) {
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        ((ItemViewBinding) this.getBinding()).container.setVisibility(8);
        ((ItemViewBinding) this.getBinding()).toggle.setChecked(PreferManager.isOpenSound());
        ((ItemViewBinding) this.getBinding()).toggle.setOnCheckedChangeListener(SoundSwitchListener.instance);
        ((ItemViewBinding) this.getBinding()).countText.setOnClickListener(new CountClickListener(((ItemViewBinding) this.getBinding()).countText, this));
        ((ItemViewBinding) this.getBinding()).subtitleText.setOnClickListener(new SubtitleClickListener(((ItemViewBinding) this.getBinding()).subtitleText, this));
        // Each click listener gets the view it is attached to and this fragment. Above it, the
        // container is hidden, and the toggle starts from PreferManager.isOpenSound() and reports
        // changes to the shared SoundSwitchListener instance.
        DebouncedClickListener listener1 = new DebouncedClickListener(((ItemViewBinding) this.getBinding()).descriptionText, this);
        ((ItemViewBinding) this.getBinding()).descriptionText.setOnClickListener(listener1);
        ((ItemViewBinding) this.getBinding()).titleText.setOnClickListener(new ThrottledClickListener(((ItemViewBinding) this.getBinding()).titleText, this));
        ((ItemViewBinding) this.getBinding()).timeText.setOnClickListener(new LoginDialogClickListener(((ItemViewBinding) this.getBinding()).timeText, this));
        ((ItemViewBinding) this.getBinding()).priceText.setOnClickListener(new PriceClickListener(((ItemViewBinding) this.getBinding()).priceText, this));
        ((ItemViewBinding) this.getBinding()).icon.setOnClickListener(new DebouncedClickListener2(((ItemViewBinding) this.getBinding()).icon, this));
    }

    /**
     * The base class calls this inflater to build the ItemViewBinding for this dialog.
     */
    @Override public Function3<LayoutInflater, ViewGroup, Boolean, ItemViewBinding> getBindingInflater() {
        return ItemViewBindingInflater.INSTANCE;
    }

    public final void showChildDialog() {
        if (PatchProxy.proxy(new Object[0], this, UserCenterDialogFragment.changeQuickRedirect, false, 4990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PopupDialog.Companion companion = PopupDialog.Companion;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], companion, PopupDialog.Companion.changeQuickRedirect, false, 4873, new Class[0], PopupDialog.class);
        // If the PopupDialog.Companion proxy handles id 4873, its result is used; otherwise a new
        // PopupDialog is made.
        BaseBindingDialogFragment dialog = result.isSupported ? (PopupDialog) result.result : new PopupDialog();
        // The child fragment manager ties the popup's lifetime to this dialog fragment rather than
        // to the activity.
        FragmentManager fm = this.getChildFragmentManager();
        zz.垡玖(fm, Utils.utils("", ""));
        // The tag is the current time in milliseconds, so repeated shows get different tags unless
        // two happen within the same millisecond.
        dialog.show(fm, String.valueOf(System.currentTimeMillis()));
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A patch may supply the instance; otherwise a new fragment is returned on every call.
         */
        public final UserCenterDialogFragment create() {
            ChangeQuickRedirect redirect = Factory.changeQuickRedirect;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 4995, new Class[0], UserCenterDialogFragment.class);
            if (result.isSupported) {
                return (UserCenterDialogFragment) result.result;
            }
            UserCenterDialogFragment instance = new UserCenterDialogFragment();
            return instance;
        }
    }

    /**
     * Immutable pair of sound and barrage flags, compared by value.
     */
    public static final class OptionState {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final boolean sound;

        public final boolean barrage;

        public OptionState(boolean sound, boolean barrage) {
            this.sound = sound;
            this.barrage = barrage;
        }

        @Override public String toString() {
            ChangeQuickRedirect redirect = OptionState.changeQuickRedirect;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 4998, new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Joins the two Utils.utils pieces, each followed by a field value, and closes with
            // ')'.
            return new StringBuilder().append(Utils.utils("", "")).append(this.sound).append(Utils.utils("", "")).append(this.barrage).append(')').toString();
        }

        @Override public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OptionState)) {
                return false;
            }
            OptionState that = (OptionState) other;
            // Two states are equal only when both sound and barrage match.
            return this.sound != that.sound ? false : this.barrage == that.barrage;
        }

        @Override public int hashCode() {
            // Sound weighs 31 and barrage 1, so (false,false)=0, (false,true)=1, (true,false)=31
            // and (true,true)=32, giving each of the four states its own hash.
            return (this.sound ? 1 : 0) * 31 + (this.barrage ? 1 : 0);
        }
    }
}
