package app.ui;

import java.io.File;

/** Decides which files are kept and under what name their backup copy goes. */
public interface LogInterceptor {
    boolean accept(File file);

    String backupName(String name);

    void clearState();
}
