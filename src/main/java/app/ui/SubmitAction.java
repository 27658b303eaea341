/*
 * No-argument callback that, when an item is present, builds a CareRecord and passes it to
 * onResult. The record is made from the item's id and name, the two MutableState values, the
 * stored tag and source, and the current time. It returns VoidValue.instance whether or not a
 * record was made.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction extends LambdaBase implements Function0 {
    public final Pet item;
    public final Function1<CareRecord, VoidValue> onResult;
    public final String tag;
    public final String source;
    public final MutableState<String> nameState;
    public final MutableState<String> queryState;

    public SubmitAction(MutableState<String> nameState, MutableState<String> queryState, Pet item, String tag, String source, Function1<CareRecord, VoidValue> onResult) {
        super(0);
        this.item = item;
        this.onResult = onResult;
        this.tag = tag;
        this.source = source;
        this.nameState = nameState;
        this.queryState = queryState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Pet pet = item;
        // With no item, onResult is not invoked at all.
        if (pet != null) {
            // The record id is the current time in milliseconds as a string, read separately from
            // the timestamp below, so the two can differ; two submits within the same millisecond
            // get the same id.
            String id = String.valueOf(System.currentTimeMillis());
            String petId = pet.id;
            String petName = pet.name;
            String str = tag;
            List<ServiceItem> list = UiComponents.services;
            String str2 = nameState.getValue();
            String str3 = source;
            // Only the query text is trimmed; the name state's value is passed as it is.
            String obj = StringsKt.trim((CharSequence) queryState.getValue()).toString();
            long nowMs = System.currentTimeMillis();
            onResult.invoke(new CareRecord(id, petId, petName, str, str2, str3, obj, nowMs));
        }
        return VoidValue.instance;
    }
}
