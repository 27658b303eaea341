/*
 * Holds one shared ArrayUtils instance as an interface constant.
 */
package app.ui;

public interface AgreementStateHolder {
    ArrayUtils agreementState = new ArrayUtils();
}
