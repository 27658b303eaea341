package app.ui;

import java.util.Iterator;

/**
 * Base of the file iterators (kotlin.io's walk iterator under the name the code uses).
 */
public abstract class FileIteratorBase implements Iterator<Object> {
}
