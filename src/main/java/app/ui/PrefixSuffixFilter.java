/*
 * Accepts file names that start with one string and end with another, ignoring the directory
 * argument.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixSuffixFilter implements FilenameFilter {
    public final String prefix;
    public final String suffix;

    public PrefixSuffixFilter(String str, String str2) {
        this.prefix = str;
        this.suffix = str2;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        if (str == null) {
            return false;
        }
        // The two checks may overlap: prefix "ab" and suffix "bc" both match "abc". A null name is
        // rejected before either check.
        return str.startsWith(this.prefix) && str.endsWith(this.suffix);
    }
}
