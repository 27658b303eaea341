package app.ui;

import kotlin.jvm.functions.Function1;

public final class FieldExtractor extends LambdaBase implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        IdentifiedItem it = (IdentifiedItem) obj;
        NullChecks.checkParameter(it, "it");
        return it.id;
    }

    public FieldExtractor() {
        super(1);
    }

    public static final FieldExtractor instance = new FieldExtractor();
}
