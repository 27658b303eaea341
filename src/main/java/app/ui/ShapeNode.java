package app.ui;

import java.util.List;

/** The content of a repeater: it draws the contents before it in its group several times. */
public final class ShapeNode implements ContentNode {
    public final Composition drawable;
    public final LayerHost layer;
    public final RequestConfig repeater;

    public ShapeNode(Composition drawable, LayerHost layer, RequestConfig repeater) {
        this.drawable = drawable;
        this.layer = layer;
        this.repeater = repeater;
    }

    @Override
    public String getName() {
        return repeater.key;
    }

    @Override
    public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        // The repeated contents are taken over from the group, not handed in here.
    }
}
