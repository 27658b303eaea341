/*
 * Filter that returns whether a given file or directory is accepted.
 */
package app.ui;

import java.io.File;

public interface FileAcceptor {

  boolean accept(File fileOrDirectory);
}
