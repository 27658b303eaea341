package app.ui;

/**
 * Declares no members of its own; subclasses extend AbstractJobSupport through it.
 */
public abstract class BaseStyleHolder extends AbstractJobSupport {
}
