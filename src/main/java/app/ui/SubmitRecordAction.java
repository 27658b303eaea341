package app.ui;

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
    public final Function1<CareItem, VoidValue> onSubmit;

    public SubmitRecordAction(Function1<? super CareItem, VoidValue> onSubmit,
                          MutableState<String> nameState,
                          MutableState<String> contactState,
                          MutableState<String> ageState,
                          MutableState<String> genderState,
                          MutableState<String> cityState) {
        super(0);
        this.onSubmit = (Function1<CareItem, VoidValue>) onSubmit;
        this.nameState = nameState;
        this.contactState = contactState;
        this.ageState = ageState;
        this.genderState = genderState;
        this.cityState = cityState;
    }

    @Override
    public final Object invoke() {
        String id = String.valueOf(System.currentTimeMillis());
        List<ServiceOption> services = AddPetDialogKt.services;
        String name = StringSearch.trim(nameState.getValue()).toString();
        String content = contactState.getValue();
        String age = StringSearch.trim(ageState.getValue()).toString();
        if (TextUtils2.isBlank(age)) {
            age = "\u5e74\u9f84\u672a\u586b";
        }
        String ageText = age;
        String status = genderState.getValue();
        String action = StringSearch.trim(cityState.getValue()).toString();
        CareItem item = new CareItem(id, name, content, ageText, status, action);
        this.onSubmit.invoke(item);
        return VoidValue.instance;
    }
}
