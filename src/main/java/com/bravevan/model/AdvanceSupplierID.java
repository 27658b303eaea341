/*
 * Gives each supplier a fixed string code, "1" through "5".
 */
package com.bravevan.model;

public enum  AdvanceSupplierID {
    MERCURY("1"),
    GDT("2"),
    CSJ("3"),
    BD("4"),
    KS("5");
    public final String supplierCode;
    AdvanceSupplierID(String code) {
        supplierCode = code;
    }
}
