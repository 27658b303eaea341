/*
 * Keys a character together with its shape items, size, style name and family name. Hashing uses
 * only the character, style and family, so size and items never change the hash.
 */
package app.ui;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

/**
 * A character with its shape items, size, style name and family name.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CompositeKey {

    public final char character;
    public final String styleName;
    public final String familyName;
    public final List<Item> items;
    public final double size;

    public CompositeKey(ArrayList items, char character, double size, String
            familyName, String styleName) {
        // The caller's list is stored as passed.
        this.items = items;
        this.character = character;
        this.size = size;
        this.familyName = familyName;
        this.styleName = styleName;
    }

    @Override public final int hashCode() {
        return hashOf(character, styleName, familyName);
    }

    /**
     * Static, so a caller can get the hash without building a key.
     */
    public static int hashOf(char character, String styleName, String familyName) {
        // Starts from character * 31 ('A' gives 2015) and folds in the style; adding
        // familyName.hashCode() throws on a null family.
        int result = HashHelper.combine(styleName, character * 31, 31);
        return familyName.hashCode() + result;
    }

}
