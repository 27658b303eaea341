package com.bravevan.itf;

/**
 * The host's privacy choices handed to a supplier SDK.
 */
public interface AdvancePrivacyController {
}
