package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Trims the paths of its group to the part from start to end percent, shifted by offset degrees;
 * tells its listeners when any of them changes.
 */
public final class TrimPath implements ContentNode, BaseKeyframeAnimation2.Listener {
    public final String name;
    public final boolean hidden;
    public final TrimMode.Type type;
    public final BaseKeyframeAnimation2<?, Float> start;
    public final BaseKeyframeAnimation2<?, Float> end;
    public final BaseKeyframeAnimation2<?, Float> offset;
    private final List<BaseKeyframeAnimation2.Listener> listeners = new ArrayList<>();

    public TrimPath(LayerHost layer, String name, boolean hidden, TrimMode.Type type,
                    Header2 start, Header2 end, Header2 offset) {
        this.name = name;
        this.hidden = hidden;
        this.type = type;
        this.start = start.createAnimation();
        this.end = end.createAnimation();
        this.offset = offset.createAnimation();
        layer.addAnimation(this.start);
        layer.addAnimation(this.end);
        layer.addAnimation(this.offset);
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        // Trim paths have no content of their own.
    }

    @Override
    public String getName() {
        return name;
    }

    public void addListener(BaseKeyframeAnimation2.Listener listener) {
        listeners.add(listener);
    }

    public TrimMode.Type getType() {
        return type;
    }
}
