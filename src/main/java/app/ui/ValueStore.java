/*
 * Interface for a store of items with add, clear, indexed removal and typed indexed reads.
 */
package app.ui;

public interface ValueStore {
   @Deprecated
   void put(Object item);

   void clear();

   <T> void addItem(T item);

   <T> T getAs(int index, Class<T> type);

   Object getValue();

   void removeAt(int index);
}
