/*
 * A shared one-argument function that maps a non-null SupplyLog to its logId. The argument is
 * checked under the name "it".
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor extends LambdaBase implements Function1 {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SupplyLog log = (SupplyLog) obj;
        NullChecks.checkNotNullParameter(log, "it");
        return log.logId;
    }

    public ValueExtractor() {
        super(1);
    }
}
