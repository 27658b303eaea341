package app.ui;

import java.util.List;

/** One piece of drawn content of an animation layer (a shape, a stroke, a group, a trim path). */
public interface ContentNode {
    String getName();

    /** Hands the content the pieces drawn before it and after it in its group. */
    void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter);
}
