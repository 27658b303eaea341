/*
 * Enumerates ad states from DEFAULT through show or failure, with GM variants.
 */
package com.bravevan.model;

public enum AdStatus {
    DEFAULT,
    START,
    SUCCESS,
    SUCCESS_WITH_GM,
    SHOW,
    FAILED,
    FAILED_WITH_GM;
}
