/*
 * Maps an index to the mapper's result for the list item at that index.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemLambda extends LambdaBase implements Function1 {
   public final Function1 mapper;
   public final List items;

   public ListItemLambda(Function1 function1, List list) {
      super(1);
      this.mapper = function1;
      this.items = list;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a Number inside the list's bounds, or the cast or get throws.
      Object obj = this.items.get(((Number) o).intValue());
      Function1 function1 = this.mapper;
      return function1.invoke(obj);
   }
}
