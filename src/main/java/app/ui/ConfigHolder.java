/*
 * Holds two KeyframeValueFactory references and two Header2 references, any of which may be null.
 * The constructor stores them as given, and the final fields cannot be changed afterwards.
 */
package app.ui;

import androidx.annotation.Nullable;

public final class ConfigHolder {
    @Nullable
    public final KeyframeValueFactory first;

    @Nullable
    public final KeyframeValueFactory second;

    @Nullable
    public final Header2 third;

    @Nullable
    public final Header2 fourth;

    /**
     * 构造函数
     ***/
    public ConfigHolder(@Nullable KeyframeValueFactory first, @Nullable KeyframeValueFactory second, @Nullable Header2 third, @Nullable Header2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
