/*
 * Wraps one File as a Resource whose payload is the file itself, reporting size 1 and doing
 * nothing on recycle.
 */
package app.ui;

import java.io.File;

public final class FileDataSource implements Resource {

    public final Object file;

    public FileDataSource(File file) {
        PageStore.requireNonNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Reports the runtime class of the stored object, which is the File passed in or a
        // subclass of it.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
