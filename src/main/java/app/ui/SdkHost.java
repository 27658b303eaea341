package app.ui;

/**
 * The mediation's Kuaishou init adapter, whose code is not in the first commit; SdkVersionCallable,
 * made from its version lambda, keeps a reference to it.
 */
public final class SdkHost {
}
