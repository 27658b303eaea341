/*
 * Deprecated subclass that passes its wrapper straight to ResponseWrapperBase.
 */
package app.ui;

@Deprecated
public final class LegacyWrapper extends ResponseWrapperBase {
    public LegacyWrapper(ResponseWrapper<?> responseWrapper) {
        super(responseWrapper);
    }
}
