/*
 * Collects the path contents placed before it in a shape group and, when asked for its outline,
 * combines their outlines into one path. attachIterator must run first: it removes those contents
 * from the group's list, so they are drawn only through this node, and stores them nearest-first.
 * getPath then either appends them all or joins all but the nearest and applies a Path.Op between
 * the nearest one and that union. The Path fields are reused, so each returned path is overwritten
 * by the next getPath call.
 */
package app.ui;

import android.graphics.Path;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * The content of merge paths: it takes over the outlines before it in its group and combines
 * them by mode (1 merge, 2 add, 3 subtract, 4 intersect, 5 exclude intersections).
 */
public final class MergePathsNode implements PathContent, ListIteratorAware {
    /**
     * Scratch paths, reset at the start of every getPath or opFirstPathWithRest call.
     */
    private final Path firstPath = new Path();
    private final Path remainderPath = new Path();
    private final Path path = new Path();
    private final List<PathContent> pathContents = new ArrayList<>();
    private final MergePathsContent2 mergePaths;

    public MergePathsNode(MergePathsContent2 mergePaths) {
        this.mergePaths = mergePaths;
    }

    @Override
    public void attachIterator(ListIterator<ContentNode> contents) {
        // Walk back to this content, then take over every outline before it.
        while (contents.hasPrevious() && contents.previous() != this) {
        }
        // Items are taken while walking backwards, so pathContents[0] is the content right before
        // this node; for A, B, C, merge the list becomes [C, B, A].
        while (contents.hasPrevious()) {
            ContentNode content = contents.previous();
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
                contents.remove();
            }
        }
    }

    @Override
    public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        // The taken-over contents are no longer in the group's list, so they receive their
        // neighbours only through this forwarding.
        for (int i = 0; i < pathContents.size(); i++) {
            pathContents.get(i).setContents(contentsBefore, contentsAfter);
        }
    }

    @Override
    public Path getPath() {
        path.reset();
        // A disabled merge gives an empty path; so does an unknown mode, as no case below matches
        // and path stays reset.
        if (mergePaths.disabled) {
            return path;
        }
        switch (mergePaths.mode) {
            case 1:
                for (int i = 0; i < pathContents.size(); i++) {
                    path.addPath(pathContents.get(i).getPath());
                }
                break;
            case 2:
                opFirstPathWithRest(Path.Op.UNION);
                break;
            case 3:
                // REVERSE_DIFFERENCE subtracts firstPath from remainderPath; with [C, B, A] the
                // result is A and B with C cut out.
                opFirstPathWithRest(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 4:
                opFirstPathWithRest(Path.Op.INTERSECT);
                break;
            case 5:
                opFirstPathWithRest(Path.Op.XOR);
                break;
        }
        return path;
    }

    private void opFirstPathWithRest(Path.Op op) {
        remainderPath.reset();
        firstPath.reset();
        // Counts down to 1, appending every item but the first; with zero or one item
        // remainderPath stays empty.
        for (int i = pathContents.size() - 1; i >= 1; i--) {
            remainderPath.addPath(pathContents.get(i).getPath());
        }
        if (!pathContents.isEmpty()) {
            firstPath.addPath(pathContents.get(0).getPath());
        }
        path.op(firstPath, remainderPath, op);
    }

    /** Merge paths keep no name. */
    @Nullable
    @Override
    public String getName() {
        return null;
    }
}
