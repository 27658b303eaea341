package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class OrInstanceFilter extends LambdaBase implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean matched = ((Boolean) obj).booleanValue();
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        return Boolean.valueOf(matched || (element instanceof CopyableElement));
    }

    public OrInstanceFilter() {
        super(2);
    }

    public static final OrInstanceFilter instance = new OrInstanceFilter();
}
