/*
 * Pairs a value with an error.
 */
package app.ui;

import java.io.Serializable;
import java.util.HashMap;

public final class ResultPair {
  public final Object value;
  public final Serializable error;

  public ResultPair(ResponseWrapper wrapper, Throwable th) {
    this.value = wrapper;
    this.error = th;
  }

  /**
   * The no-argument form fills both slots with empty HashMaps instead of nulls; HashMap is
   * Serializable.
   */
  public ResultPair() {
    this.value = new HashMap();
    this.error = new HashMap();
  }
}
