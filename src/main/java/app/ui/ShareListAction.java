/*
 * Builds a plain-text restock list from the selected items and opens the system share chooser with
 * it. The header line comes first, then one line per item with its name, its remaining quantity
 * and its reminder threshold, both passed through UiComponents.formatNumber and each followed by
 * the item's unit.
 */
package app.ui;

import kotlin.ResultKt;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ShareListAction extends LambdaBase implements Function0 {

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder("猫汪小馆 · 用品补货清单");
        // An empty list shares only the header. For name Litter, unit kg, and formatNumber giving
        // 2 and 5, the appended line is "\n□ Litter（剩余 2kg，提醒线 5kg）".
        for (CareRecordSelection selection : items) {
            String str = selection.name;
            String numberFormat = UiComponents.formatNumber(selection.quantity);
            String numberFormat2 = UiComponents.formatNumber(selection.lowThreshold);
            StringBuilder builder2 = new StringBuilder("\n□ ");
            builder2.append(str);
            builder2.append("（剩余 ");
            builder2.append(numberFormat);
            String str2 = selection.unit;
            builder2.append(str2).append("，提醒线 ").append(numberFormat2).append(str2);
            builder.append(builder2.append("）").toString());
        }
        String strBuilder = builder.toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, strBuilder);
        Context context = this.context;
        // If the chooser cannot be launched, the Throwable is wrapped by createFailure and that
        // result is dropped, so invoke still returns VoidValue normally.
        try {
            context.startActivity(Intent.createChooser(intent, "分享补货清单"));
            VoidValue unit = VoidValue.instance;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return VoidValue.instance;
    }

    public ShareListAction(LazyItemScope scope, List<CareRecordSelection> items, Context context) {
        super(0);
        this.scope = scope;
        this.items = items;
        this.context = context;
    }

    public final LazyItemScope scope;
    public final List<CareRecordSelection> items;
    public final Context context;

}
