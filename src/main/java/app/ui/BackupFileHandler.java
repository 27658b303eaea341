/*
 * Adapts a FileAcceptor to LogInterceptor. Acceptance checks go to the wrapped acceptor, and
 * backup names are made by appending a fixed suffix to the given name.
 */
package app.ui;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link LogInterceptor} for backup files.
 */
public final class BackupFileHandler implements LogInterceptor {

    public final FileAcceptor delegate;

    public BackupFileHandler(final FileAcceptor fileFilter) {
        delegate = fileFilter;
    }

    @Override
    public boolean accept(final File file) {
        return delegate.accept(file);
    }

    @Override
    public String backupName(final String name) {
        // For example, app.log becomes app.log.bak.
        return Intrinsics.stringPlus(name, ".bak");
    }

    /**
     * No state to reset.
     */
    @Override
    public void clearState() {}


}
