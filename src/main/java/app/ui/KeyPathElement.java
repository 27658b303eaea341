package app.ui;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/** Content that a KeyPath can reach, and that takes value callbacks for its properties. */
public interface KeyPathElement {
    String getName();

    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(@Nullable StateHolder callback, Object property);
}
