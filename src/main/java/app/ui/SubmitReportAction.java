/*
 * When invoked, builds a CareReminder from the current pet and three state values (reason, detail
 * and contact) and passes it to the onReport callback. With no current pet nothing is reported,
 * and VoidValue.instance is returned in both cases.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitReportAction extends LambdaBase implements Function0 {
    public final Pet $currentUser;
    public final Function1<CareReminder, VoidValue> $onReport;
    public final MutableState<String> $reportReason$delegate;
    public final MutableState<String> $reportDetail$delegate;
    public final MutableState<String> $reportContact$delegate;

    public SubmitReportAction(Pet pet, Function1<? super CareReminder, VoidValue> function1, MutableState<String> mutableState, MutableState<String> mutableState2, MutableState<String> mutableState3) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$currentUser = pet;
        this.$onReport = (Function1<CareReminder, VoidValue>) function1;
        this.$reportReason$delegate = mutableState;
        this.$reportDetail$delegate = mutableState2;
        this.$reportContact$delegate = mutableState3;
    }

    @Override
    public final Object invoke() {
        Pet it = this.$currentUser;
        if (it != null) {
            List<ServiceItem> reasons = UiComponents.services;
            // The second argument is the current time in milliseconds as a decimal string; for
            // example, 42000 becomes "42000". Only the contact is trimmed, so " a@b " is passed as
            // "a@b", while the reason and detail go on exactly as entered.
            this.$onReport.invoke(new CareReminder(false, String.valueOf(System.currentTimeMillis()), it.id, it.name, this.$reportReason$delegate.getValue(), this.$reportDetail$delegate.getValue(), StringsKt.trim((CharSequence) this.$reportContact$delegate.getValue()).toString()));
        }
        return VoidValue.instance;
    }
}
