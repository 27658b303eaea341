/*
 * Adapts any Iterable into an ItemSource by delegating iterator() to it. Each call returns
 * whatever iterator the wrapped Iterable produces.
 */
package app.ui;

import java.util.Iterator;

/** 包装 {@link Iterable} 的数据源. */
public final class IterableWrapper2<Item> implements ItemSource<Item> {
  public final Iterable<Item> source;

  public IterableWrapper2(Iterable<Item> source) {
    this.source = source;
  }

  @Override
  public final Iterator<Item> iterator() {
    return source.iterator();
  }
}
