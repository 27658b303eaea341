package app.ui;

/**
 * The factory an image loader context (AppContext2) is made with; it keeps it as its target factory.
 */
public interface MemoryCacheFactory extends AdRequest3.TargetFactory {
}
