package app.ui;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.function.Consumer;

public final class IntegerConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        Integer t = (Integer) value;
        // Only reads the patch hook; neither value is used.
        ChangeQuickRedirect changeQuickRedirect = DisplayInfoCollector.changeQuickRedirect;
    }
}
