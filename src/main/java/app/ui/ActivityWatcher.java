package app.ui;

import android.content.Context;
import android.content.Intent;

import com.jaldeto.rewardmore.widget.WithdrawWidget;

/**
 * Called once the server has set the use mode (LaunchConsumer): the home-screen widget, whose
 * look depends on it (IdiomApp.updateUseMode()), is asked to redraw.
 */
public final class ActivityWatcher {

    public static void update(Context context, String useMode) {
        Intent intent = new Intent(WithdrawWidget.ACTION_REFRESH);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
