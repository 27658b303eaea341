/*
 * Takes a non-null CareRecordSelection and stores a pair of it and a fixed label string in a
 * MutableState. This replaces whatever pair the state held and lets Compose readers of that state
 * recompose.
 */
package app.ui;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RestockLabelSetter extends LambdaBase implements Function1 {
    public final MutableState<Pair<CareRecordSelection, String>> stateHolder;

    @Override
    public final Object invoke(Object obj) {
        CareRecordSelection careRecordSelection = (CareRecordSelection) obj;
        Intrinsics.checkNotNullParameter(careRecordSelection, "it");
        // The label text is constant, so every selection passed through this setter gets the same
        // second element.
        Pair<CareRecordSelection, String> pair = new Pair<>(careRecordSelection, "\u8865\u8d27");
        List<ServiceItem> list = UiComponents.services;
        this.stateHolder.setValue(pair);
        return VoidValue.instance;
    }

    public RestockLabelSetter(MutableState<Pair<CareRecordSelection, String>> mutableState) {
        super(1);
        this.stateHolder = mutableState;
    }
}
