package app.ui;

import android.util.SparseArray;

/**
 * Base of the ad-network bridges the mediation SDK talks to: a call is a function id with its
 * parameters in a SparseArray, answered with a value of the requested type.
 */
public abstract class AdBase {
    public abstract SparseArray<Object> get();

    public abstract <T> T applyFunction(int functionId, SparseArray<Object> params, Class<T> resultType);
}
