/*
 * Empty subclass of BaseModel; it adds no fields or behavior.
 */
package app.ui;

public class CareBase extends BaseModel {
}
