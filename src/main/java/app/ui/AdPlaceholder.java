/*
 * Adds no members, so it behaves exactly like ServiceLoaderBuilder under its own type.
 */
package app.ui;

public class AdPlaceholder extends ServiceLoaderBuilder {



}
