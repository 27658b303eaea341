/*
 * Builds error objects from a code and a message. String codes get a fixed description from
 * describe, joined to any extra text. Int codes keep the caller's message as it is, with null
 * turned into an empty string.
 */
package com.bravevan.model;

/**
 * An error of the mediation layer: its code and a message.
 */
public class AdvanceError {
    public String errCode;
    public String errMsg;

    public AdvanceError(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public static AdvanceError parseErr(String code) {
        return parseErr(code, "");
    }

    /**
     * The message of a known code, followed by extMsg when one is given.
     */
    public static AdvanceError parseErr(String code, String extMsg) {
        String msg = describe(code);
        if (extMsg != null && !extMsg.isEmpty()) {
            // For example, parseErr("9920", "5000ms") gives "supplier timed out, 5000ms". An
            // unknown code gives only the extra text, with no leading comma.
            msg = msg.isEmpty() ? extMsg : msg + ", " + extMsg;
        }
        return new AdvanceError(code, msg);
    }

    public static AdvanceError parseErr(int code, String msg) {
        return new AdvanceError(String.valueOf(code), msg == null ? "" : msg);
    }

    private static String describe(String code) {
        // Returning early avoids a switch on a null String, which would throw
        // NullPointerException.
        if (code == null) {
            return "";
        }
        switch (code) {
            case "9901":
                return "no ad from any supplier";
            case "9902":
                return "supplier failed to start";
            case "9916":
                return "supplier list request failed";
            case "9920":
                return "supplier timed out";
            case "9926":
                return "supplier load failed";
            case "9927":
                return "ad is not ready";
            default:
                return "";
        }
    }

    @Override
    public String toString() {
        return "AdvanceError{errCode=" + errCode + ", errMsg='" + errMsg + "'}";
    }
}
