/*
 * Store of SourceInfo values that are looked up, written and cleared by string key.
 */
package app.ui;

public interface ResultStore {
    void clear();

    SourceInfo get(String str);

    void put(String str, SourceInfo sourceInfo);
}
