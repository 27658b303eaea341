/*
 * Supplies a HashMap of parameters whose element types are not declared.
 */
package app.ui;

import java.util.HashMap;

public interface ParamsProvider {
    HashMap getParams();
}
