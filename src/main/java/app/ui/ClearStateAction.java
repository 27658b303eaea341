/*
 * No-argument action that resets three Compose text states and returns the shared VoidValue.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ClearStateAction extends LambdaBase implements Function0 {
    public final MutableState<String> bodyState;
    public final MutableState<String> linkState;
    public final MutableState<String> titleState;

    /**
     * States are taken in title, body, link order, matching the fields they are stored in.
     */
    public ClearStateAction(MutableState<String> mutableState, MutableState<String> mutableState2, MutableState<String> mutableState3) {
        super(0);
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.linkState = mutableState3;
    }

    @Override
    public final Object invoke() {
        List<ServiceItem> list = UiComponents.services;
        this.titleState.setValue("");
        this.bodyState.setValue("");
        // The link is reset to null rather than to an empty string, unlike title and body.
        this.linkState.setValue(null);
        return VoidValue.instance;
    }
}
