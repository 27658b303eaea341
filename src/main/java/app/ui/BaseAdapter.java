package app.ui;

import kotlin.jvm.functions.Function1;

// Handler a cancellable continuation runs with the cause when it is cancelled; invoke hands on to onCancel.
public abstract class BaseAdapter implements Function1 {
    public abstract void onCancel(Throwable cause);
}
