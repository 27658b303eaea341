package app.ui;

import android.widget.Toast;

import com.jaldeto.rewardmore.app.IdiomApp;

/** Shows a toast when run; posted to the main thread (MainActivity's back-press hint). */
public final class ToastRunnable implements Runnable {
    public final String text;
    public final int duration;

    public ToastRunnable(String text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(IdiomApp.instance, text, duration).show();
    }
}
