/*
 * A dialog fragment that reads two ratios from its arguments and shows them as percentages in one
 * formatted sentence. Its confirm button only closes it. The factory puts both values into the
 * argument bundle that onViewCreated reads back, so dialogs are made through it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lorrerel.mwxg.R;

import kotlin.jvm.functions.Function3;

/**
 * Tells the user that their red-packet withdraw ratio changed, from sourceAmount to targetAmount
 * (fractions, shown as percentages).
 */
public final class RatioDialog extends BaseBindingDialogFragment<RatioDialogBinding> {
    private static final String KEY_SOURCE = "source_amount";
    private static final String KEY_TARGET = "target_amount";

    public static final RatioDialogFactory factory = new RatioDialogFactory();

    public static final class RatioDialogFactory {
        /**
         * Each call makes a new dialog and a new bundle, with the two values stored as doubles
         * under the keys above.
         */
        public final RatioDialog newInstance(double sourceAmount, double targetAmount) {
            Bundle arguments = new Bundle();
            arguments.putDouble(KEY_SOURCE, sourceAmount);
            arguments.putDouble(KEY_TARGET, targetAmount);
            RatioDialog dialog = new RatioDialog();
            dialog.setArguments(arguments);
            return dialog;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.BaseDialog_AlimmFont);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Without arguments both ratios become 0.0, rather than the method failing on a null
        // bundle.
        double sourceAmount = arguments != null ? arguments.getDouble(KEY_SOURCE) : 0.0;
        double targetAmount = arguments != null ? arguments.getDouble(KEY_TARGET) : 0.0;
        // The fractions are multiplied by 100 before formatting: a source of 0.5 and a target of
        // 0.25 go in as 50.0 and 25.0.
        getBinding().tvRatio.setText(ResUtils.formatString(R.string.withdraw_ratio_change,
                NumberFormatter.formatDecimal(sourceAmount * 100), NumberFormatter.formatDecimal(targetAmount * 100)));
        getBinding().tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RatioDialogBinding> getBindingInflater() {
        return RatioDialogBinding::inflate;
    }
}
