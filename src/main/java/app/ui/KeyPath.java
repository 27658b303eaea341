package app.ui;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of content names ("Layer", "Group", "Fill") addressing content of an animation. "*"
 * matches one name, "**" any number of names; "__container" names are passed through.
 */
public final class KeyPath {
    public final List<String> keys;
    /** The content this path was resolved to. */
    @Nullable
    public KeyPathElement element;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        this.element = keyPath.element;
    }

    /** Whether the name at depth matches key, so that content may hold what is searched. */
    public boolean matchesPartially(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }
        String keyAtDepth = keys.get(depth);
        return keyAtDepth.equals(key) || keyAtDepth.equals("**") || keyAtDepth.equals("*");
    }

    /** How many names key uses up at depth. */
    public int getIncrement(int depth, String key) {
        if ("__container".equals(key)) {
            return 0;
        }
        if (!keys.get(depth).equals("**")) {
            return 1;
        }
        if (depth == keys.size() - 1) {
            return 0;
        }
        if (keys.get(depth + 1).equals(key)) {
            return 2;
        }
        return 0;
    }

    /** Whether key at depth is the last name of this path, so that the content is what is searched. */
    public boolean isFullMatch(int depth, String key) {
        if (depth >= keys.size()) {
            return false;
        }
        boolean isLastDepth = depth == keys.size() - 1;
        String keyAtDepth = keys.get(depth);
        boolean isGlobstar = keyAtDepth.equals("**");
        if (!isGlobstar) {
            boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals("*");
            return (isLastDepth || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
        }
        boolean isGlobstarButNextKeyMatches = !isLastDepth && keys.get(depth + 1).equals(key);
        if (isGlobstarButNextKeyMatches) {
            return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
        }
        if (isLastDepth) {
            return true;
        }
        if (depth + 1 < keys.size() - 1) {
            return false;
        }
        return keys.get(depth + 1).equals(key);
    }

    /** Whether the search goes on into the children of the content named key. */
    public boolean hasChildKeys(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        return depth < keys.size() - 1 || keys.get(depth).equals("**");
    }

    private boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals("**");
    }
}
