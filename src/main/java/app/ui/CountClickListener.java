/*
 * Click handler that opens a WebDialogFragment titled with the localized service-center string,
 * inside the user-center fragment's child fragment manager.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import cn.lorrerel.mwxg.R;

/** Opens the service centre page (tv_customer_service) from UserCenterDialogFragment in WebDialogFragment (the page's address is hidden). */
public final class CountClickListener implements View.OnClickListener {
    public final TextView view;
    public final UserCenterDialogFragment fragment;

    public CountClickListener(TextView view, UserCenterDialogFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The current time in milliseconds is the fragment tag, so each click gets a tag of its
        // own unless two clicks fall in the same millisecond.
        WebDialogFragment.FACTORY.newInstance(XorCipher.xorTransform("", ""), ResUtils.getString(R.string.service_center))
                .show(fragment.getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
    }
}
