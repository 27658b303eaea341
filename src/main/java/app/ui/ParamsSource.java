/*
 * Exposes request parameters as a string map, with DEFAULT_PARAMS built once from a new
 * Params.Builder's values.
 */
package app.ui;

import java.util.Map;

public interface ParamsSource {
  Params DEFAULT_PARAMS = createDefaultParams();

  static Params createDefaultParams() {
    Params.Builder builder = new Params.Builder();
    return new Params(builder.values);
  }

  /**
   * @return 参数集合
   */
  Map<String, String> getParams();
}
