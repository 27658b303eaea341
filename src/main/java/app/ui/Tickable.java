/*
 * Declares a two-method contract: tick to advance and getCount to read the current count.
 */
package app.ui;

public interface Tickable {
	int getCount();
	void tick();
}
