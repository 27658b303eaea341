/*
 * Abstract subclass of AdBase that adds no members of its own.
 */
package app.ui;

public abstract class AbstractAdBase extends AdBase {
}
