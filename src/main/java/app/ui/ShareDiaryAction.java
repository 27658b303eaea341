/*
 * Builds a plain-text care summary for one pet and hands it to the system share chooser. invoke
 * assembles a header with the pet name, today's date and the record count, then one line per
 * record in ValueComparator order, then a closing disclaimer, and sends the text with ACTION_SEND.
 */
package app.ui;

import kotlin.ResultKt;
import android.text.TextUtils;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class ShareDiaryAction extends LambdaBase implements Function0 {
    public final Pet petInfo;
    public final List<CareRecord> records;
    public final LazyItemScope scope;
    public final Context context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Pet pet = this.petInfo;
        String str = pet != null ? pet.name : null;
        // A null pet or a null name becomes an empty string, so the header still forms.
        if (str == null) {
            str = "";
        }
        List<ServiceItem> list2 = UiComponents.services;
        // The date comes from the current clock, not from any record, so the header shows the day
        // the share runs.
        String format = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        StringBuilder sb = new StringBuilder();
        sb.append("猫汪小馆 · " + str + " 日常照护\n");
        List list3 = this.records;
        sb.append(format + "，共 " + list3.size() + " 条记录");
        // sortedWith returns a new list, so the captured records list keeps its own order.
        for (CareRecord careRecord : ((Iterable<CareRecord>) CollectionsKt.sortedWith(list3, new ValueComparator<>()))) {
            long timestamp = careRecord.createdAt;
            Date date = new Date(timestamp);
            // Only hour and minute are printed for each record.
            String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            sb.append("\n" + time);
            sb.append(" " + careRecord.getType());
            String str2 = careRecord.amount;
            // Amount and unit are printed only when amount is non-empty, with the unit placed
            // straight after the amount and no space between them.
            if (!TextUtils.isEmpty(str2)) {
                sb.append(" " + str2 + careRecord.unit);
            }
            String str3 = careRecord.note;
            if (!TextUtils.isEmpty(str3)) {
                // A non-empty note follows a single separator character, with no space around it.
                sb.append((char) 65372 + str3);
            }
        }
        sb.append("\n\n仅为日常生活记录，不作为诊疗或处置依据。");
        String sb2 = sb.toString();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", sb2);
        Context context = this.context;
        // Any failure from startActivity, such as an ActivityNotFoundException, is swallowed, and
        // invoke returns normally either way.
        try {
            context.startActivity(Intent.createChooser(intent, "分享今日照护"));
            VoidValue voidValue = VoidValue.instance;
        } catch (Throwable th) {
            // The failure is wrapped and discarded, as runCatching does.
            ResultKt.createFailure(th);
        }
        return VoidValue.instance;
    }

    public ShareDiaryAction(Pet pet, List<CareRecord> list, LazyItemScope scope, Context context) {
        super(0);
        this.petInfo = pet;
        this.records = list;
        this.scope = scope;
        this.context = context;
    }
}
