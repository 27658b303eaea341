package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Sets the state to the source's name
public final class StateSetter extends LambdaBase implements Function0 {
    public final Pet source;
    public final MutableState<String> state;

    public StateSetter(Pet source, MutableState<String> state) {
        super(0);
        this.source = source;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // the list is read but not used here
        List<ServiceItem> items = UiComponents.services;
        state.setValue(source.name);
        return VoidValue.instance;
    }
}
