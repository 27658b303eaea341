/*
 * Observes a count entry and writes a subtitle into the chat screen. The entry's city template is
 * filled with the stored city name, or with the same_city resource string when none is stored. The
 * result is then combined with the member count into the subtitle text. Both PatchProxy checks can
 * end the call early when the proxy reports the call as supported.
 */
package app.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.lorrerel.mwxg.R;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.group.ChatActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class CityNameObserver<T> implements Observer {

    public final ChatActivity activity;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CityNameObserver(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 5245, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entry skips all updates and the subtitle keeps its old text.
        CountEntry entry = (CountEntry) obj;
        if (!PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 5244, new Class[]{CountEntry.class}, Void.TYPE).isSupported && entry != null) {
            String countCityName = entry.cityTemplate;
            if (!TextUtils.isEmpty(PreferManager.getCityName())) {
                // A null template stays null and is passed on into the subtitle format as is.
                if (countCityName != null) {
                    countCityName = String.format(countCityName, PreferManager.getCityName());
                    Intrinsics.checkNotNullExpressionValue(countCityName, XorCipher.xorTransform("", ""));
                }
            } else if (countCityName != null) {
                countCityName = String.format(countCityName, ResUtils.getString(R.string.same_city));
                Intrinsics.checkNotNullExpressionValue(countCityName, XorCipher.xorTransform("", ""));
            }
            ConstraintListBinding binding = activity.binding;
            // The binding must be set before data arrives, otherwise the Kotlin helper below
            // throws for an uninitialized property.
            if (binding != null) {
                String format = String.format(XorCipher.xorTransform("", ""), countCityName, entry.memberCount);
                Intrinsics.checkNotNullExpressionValue(format, XorCipher.xorTransform("", ""));
                binding.subtitleText.setText(format);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(XorCipher.xorTransform("", ""));
            throw null;
        }
    }
}
