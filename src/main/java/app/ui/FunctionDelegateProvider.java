/*
 * Single-method interface that returns a Result2 of any type.
 */
package app.ui;

public interface FunctionDelegateProvider {
  Result2<?> getFunctionDelegate();
}
