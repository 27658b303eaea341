/*
 * When invoked, reads the current index and text from two Compose states, trims the text and
 * passes both to the stored callback.
 */
package app.ui;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Submit lambda: passes the selected index and the trimmed input text to the callback.
 */
public final class SubmitLambda extends LambdaBase implements Function0 {

    public final Function2<Integer, String, VoidValue> onSubmit;
    public final MutableState<Integer> indexState;
    public final MutableState<String> textState;

    public SubmitLambda(
            Function2<? super Integer, ? super String, VoidValue> onSubmit,
            MutableState<Integer> indexState,
            MutableState<String> textState) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        // The unchecked cast drops the wildcards so invoke can pass an Integer and a String.
        this.onSubmit = (Function2<Integer, String, VoidValue>) onSubmit;
        this.indexState = indexState;
        this.textState = textState;
    }

    @Override
    public Object invoke() {
        List<ServiceItem> serviceList = UiComponents.services;
        Integer selectedIndex = (Integer) indexState.getValue();
        // Unboxing throws NullPointerException if indexState holds null.
        int index = selectedIndex.intValue();
        // Trim drops leading and trailing whitespace, so "  abc " reaches onSubmit as "abc".
        String inputText = StringsKt.trim((CharSequence) (String) textState.getValue()).toString();
        onSubmit.invoke(index, inputText);
        return VoidValue.instance;
    }
}
