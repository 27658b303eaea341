package app.ui;

/**
 * Concrete builder that adds nothing. It only fixes BaseBuilder's self type to EmptyBuilder.
 */
public class EmptyBuilder extends BaseBuilder<EmptyBuilder> {
}
