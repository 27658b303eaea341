/*
 * On click, opens a WebDialogFragment titled with the user_agreement string, shown as a child of
 * the fragment that owns this listener.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import cn.lorrerel.mwxg.R;

/** Opens the user agreement (tv_customer_rules) from UserCenterDialogFragment in WebDialogFragment (the page's address is hidden). */
public final class SubtitleClickListener implements View.OnClickListener {
    public final TextView view;
    public final UserCenterDialogFragment fragment;

    public SubtitleClickListener(TextView view, UserCenterDialogFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag is the current time in milliseconds, so each click shows a new dialog under its
        // own tag.
        WebDialogFragment.FACTORY.newInstance(XorCipher.xorTransform("", ""), ResUtils.getString(R.string.user_agreement))
                .show(fragment.getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }
}
