/*
 * Adapts a Kotlin Function1 to an ActivityResultCallback: the constructor stores the function, and
 * each delivered result is handed, together with that function, to ActivityResultCallerKt.肌緭.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class ActivityResultForwarder implements ActivityResultCallback {

    public final Function1 callback;

    public ActivityResultForwarder(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultCallerKt.肌緭(obj, callback);
    }

}
