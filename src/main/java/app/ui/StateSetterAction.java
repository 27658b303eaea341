package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Action that selects the saved pet by writing its name into the selected-job state. Compose
 * readers of that state see the new value.
 */
public final class StateSetterAction extends LambdaBase implements Function0 {
    public final Pet saved;
    public final MutableState<String> selectedJob$delegate;

    public StateSetterAction(Pet pet, MutableState<String> state) {
        super(0);
        this.saved = pet;
        this.selectedJob$delegate = state;
    }

    @Override
    public final Object invoke() {
        // The name is read when the action runs, not when it is built.
        String name = this.saved.name;
        List services = UiComponents.services;
        this.selectedJob$delegate.setValue(name);
        return VoidValue.instance;
    }
}
