/*
 * Shows a dialog that cannot be cancelled, telling the user an emergent withdrawal amount, and
 * closes it from its confirm button. Callers build it through factory.newInstance, which stores
 * the amount in the fragment arguments; a lazy provider reads it back the first time onViewCreated
 * needs it. onCreate applies the dialog style; onViewCreated fills in the tips and the amount,
 * wires the button and sends a stats report. The binding comes from
 * EmergentWithdrawBindingFactory. Most methods, and the amount getter, first let PatchProxy supply
 * a replacement result.
 */
package app.ui;

import kotlin.Lazy;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;

import cn.lorrerel.mwxg.R;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;

public final class EmergentWithdrawDialog extends BaseBindingDialogFragment<EmergentWithdrawBinding> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final EmergentWithdrawDialogFactory factory = new EmergentWithdrawDialogFactory();
    /**
     * Holds the boxed Long produced by AmountProvider, computed on the first getValue in
     * onViewCreated.
     */
    public final Lazy withdrawAmount;

    public EmergentWithdrawDialog() {
        // Reads the amount from the fragment arguments, 0 when there are none
        final class AmountProvider extends LambdaBase implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final Object invoke() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3995, new Class[0], Object.class);
                if (proxy.isSupported) {
                    return proxy.result;
                }
                PatchProxyResult amountProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3994, new Class[0], Long.class);
                Long amount;
                if (amountProxy.isSupported) {
                    amount = (Long) amountProxy.result;
                } else {
                    BaseBundle arguments = EmergentWithdrawDialog.this.getArguments();
                    // With no arguments, as when the fragment is created without newInstance, the
                    // amount is 0; a missing key also yields the getLong default of 0.
                    amount = Long.valueOf(arguments != null ? arguments.getLong(XorCipher.xorTransform("", "")) : 0L);
                }
                return amount;
            }

            public AmountProvider() {
                super(0);
            }
        }
        // The provider is an inner class so it can reach getArguments of this dialog; wrapping it
        // in a lazy defers the read until after setArguments has run.
        this.withdrawAmount = AppUtils.newSafeLazy(new AmountProvider());
    }

    public static final class EmergentWithdrawDialogFactory {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final EmergentWithdrawDialog newInstance(long amount) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(amount)}, this, changeQuickRedirect, false, 3993, new Class[]{Long.TYPE}, EmergentWithdrawDialog.class);
            if (proxy.isSupported) {
                return (EmergentWithdrawDialog) proxy.result;
            }
            EmergentWithdrawDialog emergentWithdrawDialog = new EmergentWithdrawDialog();
            // The amount is boxed into a one-entry bundle under the same key expression that
            // AmountProvider reads with getLong.
            emergentWithdrawDialog.setArguments(BundleKt.bundleOf(new Pair<>(XorCipher.xorTransform("", ""), Long.valueOf(amount))));
            return emergentWithdrawDialog;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3991, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.BaseDialog_AlimmFont);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3992, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Checks.checkNotNullParameter(view, XorCipher.xorTransform("", ""));
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches no longer dismiss the dialog, and the cancel
            // listener is cleared, which leaves the dismiss of the confirm button as the close
            // path set up here.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        ((EmergentWithdrawBinding) getBinding()).tvTips.setText(HtmlCompat.fromHtml(ResUtils.getString(R.string.check_emergent_withdraw), 0));
        TextView numView = ((EmergentWithdrawBinding) getBinding()).tvNum;
        PatchProxyResult amountProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3990, new Class[0], Long.TYPE);
        // The amount comes from a patched getter when one is supported, else from the lazy; either
        // way it is passed with 100 to ResUtils.formatRatio for display.
        numView.setText(ResUtils.formatRatio(amountProxy.isSupported ? ((Long) amountProxy.result).longValue() : ((Number) this.withdrawAmount.getValue()).longValue(), 100L));
        ((EmergentWithdrawBinding) getBinding()).tvSure.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view) {
                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3996, new Class[]{View.class}, Void.TYPE).isSupported) {
                    EmergentWithdrawDialog.this.dismiss();
                }
            }
        });
        // A stats event is sent each time the view is created, after the button has been wired.
        StatsReportHelper.commonReport(XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""), XorCipher.xorTransform("", ""));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, EmergentWithdrawBinding> getBindingInflater() {
        return EmergentWithdrawBindingFactory.INSTANCE;
    }
}
