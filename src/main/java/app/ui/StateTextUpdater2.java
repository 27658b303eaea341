package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Writes each received string into the state after passing it through StringUtils.truncate with
 * limit 120.
 */
public final class StateTextUpdater2 extends LambdaBase implements Function1 {
    public final MutableState<String> state;

    public StateTextUpdater2(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument fails here before the state is touched.
        Assertions.checkNotNullParameter(str, "it");
        List<CatalogItem> list = ItemCatalog.items;
        this.state.setValue(StringUtils.truncate(120, str));
        return VoidValue.instance;
    }
}
