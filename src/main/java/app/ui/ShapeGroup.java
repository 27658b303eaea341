/*
 * Groups the shape contents of an animated vector composition into one node that draws, clips,
 * builds paths and resolves key paths for all of its children. At construction each factory item
 * becomes a content node for the layer, and null results are dropped. The first TransformModel
 * item, if any, becomes a TransformAnimation whose updates invalidate the composition. Children
 * are combined from the last list entry to the first, under the parent matrix pre-concatenated
 * with the group's own transform. The matrix, path and rectangle fields are reused scratch
 * objects, so each call overwrites what the previous call left in them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup implements ShapeRenderer, PathContent, BaseKeyframeAnimation2.Listener, KeyPathElement {

    @Nullable
    public ArrayList drawableCache;
    public final Composition drawable;
    public final boolean hidden;
    public final String name;

    @Nullable
    public TransformAnimation transform;
    /**
     * Only carries the group alpha for saveLayer when the group is drawn offscreen.
     */
    public final FlaggedPaint fillPaint = new FlaggedPaint();
    public final RectF contentBounds = new RectF();
    public final Matrix transformMatrix = new Matrix();
    public final Path path = new Path();
    public final RectF childBounds = new RectF();
    public final List<ContentNode> contents;

    public ShapeGroup(Composition composition, LayerHost layer, Item item) {
        this(composition, layer, item.name, item.hidden, buildContents(composition, layer, item.items), findTransform(item.items));
    }

    private static ArrayList buildContents(Composition composition, LayerHost layer, List<ShapeContentFactory> items) {
        ArrayList contents = new ArrayList(items.size());
        // Factories whose toContent returns null are skipped, so contents can be shorter than
        // items.
        for (int i = 0; i < items.size(); i++) {
            ContentNode node = items.get(i).toContent(composition, layer);
            if (node != null) {
                contents.add(node);
            }
        }
        return contents;
    }

    @Nullable
    private static TransformModel findTransform(List<ShapeContentFactory> items) {
        // Only the first TransformModel is used; any later ones are ignored.
        for (int i2 = 0; i2 < items.size(); i2++) {
            ShapeContentFactory factory = items.get(i2);
            if (factory instanceof TransformModel) {
                return (TransformModel) factory;
            }
        }
        return null;
    }

    public ShapeGroup(Composition composition, LayerHost layer, String name, boolean hidden, ArrayList contents, @Nullable TransformModel transformModel) {
        this.name = name;
        this.drawable = composition;
        this.hidden = hidden;
        this.contents = contents;
        // The transform's animations are registered with the layer so they advance with it, and
        // this group listens so onValueChanged can request a redraw.
        if (transformModel != null) {
            TransformAnimation transform = new TransformAnimation(transformModel);
            this.transform = transform;
            transform.addAnimations(layer);
            this.transform.addUpdateListener(this);
        }
        ArrayList iteratorAwares = new ArrayList();
        // ListIteratorAware nodes are collected from last to first, and the loop below walks that
        // list backwards, so they are attached in front-to-back order. For example, contents [A,
        // B, C] with A and C aware collect as [C, A], then A is attached before C. Each node gets
        // its own iterator positioned after the last element.
        for (int i3 = this.contents.size() - 1; i3 >= 0; i3--) {
            ContentNode node2 = (ContentNode) this.contents.get(i3);
            if (node2 instanceof ListIteratorAware) {
                iteratorAwares.add((ListIteratorAware) node2);
            }
        }
        for (int i4 = iteratorAwares.size() - 1; i4 >= 0; i4--) {
            ((ListIteratorAware) iteratorAwares.get(i4)).attachIterator(this.contents.listIterator(this.contents.size()));
        }
    }

    @Override // app.ui.PathContent
    public final Path getPath() {
        Matrix matrix = this.transformMatrix;
        // Without a transform the matrix stays at identity, so child paths are added
        // untransformed.
        matrix.reset();
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.set(transformAnimation.computeMatrix());
        }
        Path path = this.path;
        path.reset();
        // A hidden group yields an empty path.
        if (this.hidden) {
            return path;
        }
        List<ContentNode> list = this.contents;
        for (int size = list.size() - 1; size >= 0; size--) {
            ContentNode node = list.get(size);
            if (node instanceof PathContent) {
                // Each child path is copied into the group path through the group's matrix,
                // children taken from last to first.
                path.addPath(((PathContent) node).getPath(), matrix);
            }
        }
        return path;
    }

    @Override // app.ui.ContentNode
    public final void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
        // Children are visited from last to first. Each child is given as "before" the caller's
        // list plus the later children already visited, and as "after" the children ahead of it.
        // For [A, B, C], C gets before = contentsBefore and after = [A, B], then B gets
        // contentsBefore + [C] and [A]. The same list object is handed to each child and grows
        // after each call.
        ArrayList arrayList = new ArrayList((contentsBefore.size() + this.contents.size()));
        arrayList.addAll(contentsBefore);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentNode node = this.contents.get(size);
            node.setContents(arrayList, this.contents.subList(0, size));
            arrayList.add(node);
        }
    }

    public final List<PathContent> getDrawableChildren() {
        if (this.drawableCache == null) {
            this.drawableCache = new ArrayList();
            int i = 0;
            while (true) {
                List<ContentNode> list = this.contents;
                if (i >= list.size()) {
                    break;
                }
                ContentNode node = list.get(i);
                if (node instanceof PathContent) {
                    this.drawableCache.add((PathContent) node);
                }
                i++;
            }
        }
        return this.drawableCache;
    }

    @Override // app.ui.ShapeRenderer
    public final void draw(Canvas canvas, Matrix parentMatrix, int i) {
        if (this.hidden) {
            return;
        }
        Matrix matrix = this.transformMatrix;
        matrix.set(parentMatrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.preConcat(transformAnimation.computeMatrix());
            BaseKeyframeAnimation2<Integer, Integer> baseKeyframeAnimation2 = transformAnimation.opacity;
            // Opacity is a 0 to 100 percentage, taken as 100 when absent, that scales the incoming
            // 0 to 255 alpha. For example, opacity 50 with alpha 200 gives 0.5 * 200 = 100.
            i = (int) ((((baseKeyframeAnimation2 == null ? 100 : baseKeyframeAnimation2.getValue().intValue()) / 100.0f) * i) / 255.0f * 255.0f);
        }
        // Draw into an offscreen layer when several drawing children would each apply the alpha
        boolean z = false;
        if (this.drawable.needsIsolation) {
            boolean multipleDrawingChildren = false;
            int i2 = 0;
            for (int i3 = 0; i3 < this.contents.size(); i3++) {
                // Counting stops as soon as a second ShapeRenderer child is found.
                if ((this.contents.get(i3) instanceof ShapeRenderer) && (i2 = i2 + 1) >= 2) {
                    multipleDrawingChildren = true;
                    break;
                }
            }
            // At full alpha no layer is needed, because children drawing over each other look the
            // same either way.
            if (multipleDrawingChildren && i != 255) {
                z = true;
            }
        }
        if (z) {
            // The layer bounds are gathered by running this group's clip pass into contentBounds
            // before the layer is opened.
            RectF rectF = this.contentBounds;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            clip(rectF, matrix, true);
            Paint fillPaint = this.fillPaint;
            fillPaint.setAlpha(i);
            MeasureHolder measureHolder = PathUtils.measureLocal;
            // The layer is drawn with the group alpha when restored, so it is applied once to the
            // combined result rather than to each child.
            canvas.saveLayer(rectF, fillPaint);
            TraceLog.beginTrace();
        }
        if (z) {
            // Inside the layer children draw at full alpha, since the layer already carries the
            // group alpha.
            i = 255;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentNode node = this.contents.get(size);
            if (node instanceof ShapeRenderer) {
                ((ShapeRenderer) node).draw(canvas, matrix, i);
            }
        }
        if (z) {
            // Closes the layer opened by saveLayer, which composites it onto the canvas.
            canvas.restore();
        }
    }

    @Override // app.ui.ShapeRenderer
    public final void clip(RectF rect, Matrix parentMatrix, boolean z) {
        Matrix matrix = this.transformMatrix;
        matrix.set(parentMatrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.preConcat(transformAnimation.computeMatrix());
        }
        RectF rectF = this.childBounds;
        // childBounds is shared scratch space; each renderer child writes into it, and the result
        // is unioned into the caller's rect.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            ContentNode node = this.contents.get(size);
            if (node instanceof ShapeRenderer) {
                ((ShapeRenderer) node).clip(rectF, matrix, z);
                rect.union(rectF);
            }
        }
    }

    @Override // app.ui.KeyPathElement
    public final void addValueCallback(@Nullable StateHolder property, Object obj) {
        // Value callbacks reach only the transform; a group without a transform ignores them.
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            transformAnimation.setValue(property, obj);
        }
    }

    @Override // app.ui.KeyPathElement
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        String str = this.name;
        // The group's name must match the key at depth i, or neither this group nor its children
        // are resolved.
        if (!keyPath.matchesPartially(i, str)) {
            return;
        }
        // A group named "__container" adds no key of its own, so its children are matched against
        // the same partial path and depth.
        if (!"__container".equals(str)) {
            KeyPath keyPath2 = new KeyPath(currentPartialKeyPath);
            keyPath2.keys.add(str);
            // On a full match a copy of the path is recorded with this group as its resolved
            // element.
            if (keyPath.isFullMatch(i, str)) {
                KeyPath keyPath3 = new KeyPath(keyPath2);
                keyPath3.element = this;
                accumulator.add(keyPath3);
            }
            currentPartialKeyPath = keyPath2;
        }
        if (keyPath.hasChildKeys(i, str)) {
            // The depth for children advances by the increment the key path reports for this name,
            // which depends on the key at that depth.
            int increment = keyPath.getIncrement(i, str) + i;
            int i2 = 0;
            while (true) {
                List<ContentNode> list = this.contents;
                if (i2 >= list.size()) {
                    return;
                }
                ContentNode node = list.get(i2);
                if (node instanceof KeyPathElement) {
                    ((KeyPathElement) node).resolveKeyPath(keyPath, increment, accumulator, currentPartialKeyPath);
                }
                i2++;
            }
        }
    }

    @Override // app.ui.ContentNode
    public final String getName() {
        return this.name;
    }

    @Override // app.ui.BaseKeyframeAnimation2.Listener
    public final void onValueChanged() {
        // Any transform change marks the whole composition for redraw.
        this.drawable.invalidateSelf();
    }
}
