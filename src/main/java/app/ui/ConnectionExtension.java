package app.ui;

/**
 * Extension subtype that adds no members, and its nested Callback2 is likewise an empty Extension
 * subtype.
 */
public interface ConnectionExtension extends Extension {

    interface Callback2 extends Extension {
    }

}
