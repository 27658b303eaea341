package app.ui;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;

/**
 * kotlin.io's FileTreeWalk of a directory, bottom-up (children before their directory, as
 * File.deleteRecursively walks), handing on to the stdlib.
 */
public final class FileTreeWalker {
    public final File start;

    public FileTreeWalker(File start) {
        this.start = start;
    }

    public final class WalkIterator extends FileIteratorBase {
        private final Iterator<File> files = FilesKt.walkBottomUp(start).iterator();

        @Override
        public boolean hasNext() {
            return files.hasNext();
        }

        @Override
        public Object next() {
            return files.next();
        }
    }
}
