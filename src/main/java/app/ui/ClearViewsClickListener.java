/*
 * On click, removes every child of the held LetterChainAdView's container. The field is read at
 * click time, so a container assigned later is still cleared, and a null container is skipped.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.melsaro.sdk.core.letter.LetterChainAdView;

public final class ClearViewsClickListener implements View.OnClickListener {

    public ClearViewsClickListener(LetterChainAdView holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ViewGroup viewGroup = holder.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    public final LetterChainAdView holder;

}
