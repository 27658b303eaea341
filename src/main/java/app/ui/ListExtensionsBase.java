package app.ui;

/** Base of the list extension functions (ListExtensionsKt); it adds no members. */
public class ListExtensionsBase {
}
