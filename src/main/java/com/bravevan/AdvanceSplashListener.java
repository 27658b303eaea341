package com.bravevan;

/**
 * Splash events; jumpToMain leaves the splash for the next screen.
 */
public interface AdvanceSplashListener {
    void jumpToMain();
}
