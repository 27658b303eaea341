/*
 * Builds a Pet record from five Compose text states when invoked and passes it once to the submit
 * callback, returning VoidValue.instance.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Collects the dialog's field values into a record and hands it to the submit callback. */
public final class SubmitRecordAction extends LambdaBase implements Function0 {
    public final MutableState<String> ageState;
    public final MutableState<String> cityState;
    public final MutableState<String> contactState;
    public final MutableState<String> genderState;
    public final MutableState<String> nameState;
    public final Function1<Pet, VoidValue> onSubmit;

    public SubmitRecordAction(Function1<? super Pet, VoidValue> onSubmit,
                          MutableState<String> nameState,
                          MutableState<String> contactState,
                          MutableState<String> ageState,
                          MutableState<String> genderState,
                          MutableState<String> cityState) {
        super(0);
        this.onSubmit = (Function1<Pet, VoidValue>) onSubmit;
        this.nameState = nameState;
        this.contactState = contactState;
        this.ageState = ageState;
        this.genderState = genderState;
        this.cityState = cityState;
    }

    @Override
    public final Object invoke() {
        // The id is the current time in milliseconds, so two submissions within the same
        // millisecond get equal ids.
        String id = String.valueOf(System.currentTimeMillis());
        List<ServiceItem> services = UiComponents.services;
        // Name, age and city are trimmed; the contact and gender values are passed exactly as
        // entered.
        String name = StringsKt.trim((CharSequence) nameState.getValue()).toString();
        String content = contactState.getValue();
        String age = StringsKt.trim((CharSequence) ageState.getValue()).toString();
        // Blankness is checked after trimming, so input of only spaces also gets the fixed
        // placeholder text.
        if (StringsKt.isBlank(age)) {
            age = "\u5e74\u9f84\u672a\u586b";
        }
        String ageText = age;
        String status = genderState.getValue();
        String action = StringsKt.trim((CharSequence) cityState.getValue()).toString();
        // Arguments follow the Pet constructor order: id, name, contact value, age text, gender
        // value, city value.
        Pet item = new Pet(id, name, content, ageText, status, action);
        // The callback runs synchronously; any exception it throws propagates out of invoke.
        this.onSubmit.invoke(item);
        return VoidValue.instance;
    }
}
