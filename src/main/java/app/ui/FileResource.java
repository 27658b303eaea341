/*
 * Wraps a non-null File as a resource whose class is read from the stored object, whose size is
 * fixed at 1 and whose recycle does nothing.
 */
package app.ui;

import java.io.File;

public final class FileResource implements Resource {
    public final Object value;

    public FileResource(File file) {
        MiscUtils.checkNotNull(file);
        this.value = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) this.value.getClass();
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
