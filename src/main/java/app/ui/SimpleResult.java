/*
 * Immutable Result holding a success flag, code, message and ValueSet, each returned unchanged by
 * its accessor.
 */
package app.ui;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class SimpleResult implements Result {

    public final ValueSet values;
    public final int code;

    public final boolean isSuccess;
    public final String message;

    /**
     * resultValues is stored as given, so passing null makes values() return null.
     */
    public SimpleResult(boolean success, int code, String message, ValueSets.ValueSetImpl resultValues) {
        this.isSuccess = success;
        this.code = code;
        this.message = message;
        this.values = resultValues;
    }

    @Override
    public final int code() {
        return this.code;
    }

    @Override
    public final boolean isSuccess() {
        return this.isSuccess;
    }

    @Override
    public final String message() {
        return this.message;
    }

    @Override
    public final ValueSet values() {
        return this.values;
    }
}
