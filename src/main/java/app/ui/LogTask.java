package app.ui;

/** Run on LogWriter's executor (LoggerFactory.DefaultLogger): appends the channel's message to the pending log. */
public final class LogTask implements Runnable {
    public final String channel;
    public final String message;

    public LogTask(String channel, String message) {
        this.channel = channel;
        this.message = message;
    }

    @Override
    public final void run() {
        LogWriter.append("", channel, message);
    }
}
