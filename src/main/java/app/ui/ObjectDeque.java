/*
 * Holds head and tail indexes and a 16-slot backing array; it has no methods.
 */
package app.ui;

public final class ObjectDeque<T> {
   public int head;
   public int tail;
   public Object[] elements = new Object[16];
}
