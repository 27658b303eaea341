/*
 * Holds shared references to the identity and pairing function singletons.
 */
package app.ui;

public final class CommonLambdas {
    public static final IdentityLambda IDENTITY_FN = IdentityLambda.INSTANCE;
    public static final PairLambda PAIR_FN = PairLambda.INSTANCE;
}
