package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * A Map type with the given key and value types, for reading a stored map back with Gson.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type[] typeArguments) {
        this.typeArguments = typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getRawType() {
        return Map.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
