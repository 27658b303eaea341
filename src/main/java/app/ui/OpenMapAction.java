/*
 * No-argument action that asks the system to show a fixed address in a map app through a geo: URI,
 * returning the unit value whether or not an app handled it.
 */
package app.ui;

import kotlin.ResultKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;

public final class OpenMapAction extends LambdaBase implements Function0 {
    public final ColumnScope $address;
    public final Context $context;

    public OpenMapAction(ColumnScope columnScopeInstance, Context context) {
        super(0);
        this.$address = columnScopeInstance;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // open the address in a map app; a failure to start the activity is swallowed
        Uri uri = Uri.parse("geo:0,0?q="
                + Uri.encode("\u793a\u4f8b\u8def1\u53f7"));
        // The query text is percent-escaped by Uri.encode, so non-ASCII characters survive in the
        // URI.
        Context context = this.$context;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
            VoidValue unit = VoidValue.instance;
        } catch (Throwable e) {
            // The failure value is not used; control falls through to the unit return.
            ResultKt.createFailure(e);
        }
        return VoidValue.instance;
    }
}
