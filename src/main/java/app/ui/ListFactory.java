package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ListFactory implements ObjectPools.Factory {
    @Override
    @NonNull
    public final Object create() {
        return new ArrayList<>();
    }
}
