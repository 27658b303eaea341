package app.ui;

public interface ThreadListener extends ErrorConsumer<Thread> {
}
