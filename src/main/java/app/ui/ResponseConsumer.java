package app.ui;

import io.reactivex.functions.Consumer;

/** Takes the server's answer to the device report sent at launch (LaunchConsumer); it is only logged. */
public final class ResponseConsumer implements Consumer {

    @Override
    public final void accept(Object response) {
        AnalyticsTracker.log(XorCipher.xorTransform("", ""), String.valueOf(response));
    }
}
