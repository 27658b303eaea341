/*
 * Hosts the Cocos activity and, around each lifecycle and system callback it overrides, walks the
 * shared LifecycleCallbackRegistry list, calling only getClass on each registered callback.
 * onCreate attaches this activity to the registry singleton after the superclass has run. For
 * start, back press, configuration change, low memory, restore and save, the walk runs before the
 * superclass call; for the others it runs after. onDestroy walks the list only when this activity
 * is the task root. Every override is final, so a subclass cannot change this ordering.
 */
package cn.pelroza.runtime;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cocos.lib.CocosActivity;

import java.util.ArrayList;

import app.ui.LifecycleCallbackRegistry;

public class EntryHostActivity extends CocosActivity {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callbacks field is cast to an ArrayList of LifecycleCallback, so a list of another
        // class would fail here with ClassCastException. Nothing beyond getClass is invoked on an
        // element, so a null element is the only one that can throw.
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onBackPressed() {
        // Walks the list before the superclass handles the back press, because the default
        // handling may finish the activity.
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration happens after super.onCreate, so the registry receives an activity whose
        // superclass creation has completed; a null saved bundle is passed through unchanged.
        LifecycleCallbackRegistry.Holder.INSTANCE.attach(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A non-root instance returns here after the superclass teardown and never walks the list;
        // only the task's root activity does.
        if (!isTaskRoot()) {
            return;
        }
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onLowMemory() {
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
        super.onLowMemory();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        // Walks the list before the superclass restores view state from the bundle.
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Walks the list before the superclass writes into the bundle, mirroring the order used
        // for restore.
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        // The walk precedes super.onStart, while onStop walks after super.onStop.
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        for (LifecycleCallbackRegistry.LifecycleCallback lifecycleCallback : (ArrayList<LifecycleCallbackRegistry.LifecycleCallback>) LifecycleCallbackRegistry.Holder.INSTANCE.callbacks) {
            lifecycleCallback.getClass();
        }
    }
}
