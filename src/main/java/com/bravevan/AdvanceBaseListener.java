package com.bravevan;

/**
 * Events every ad format reports.
 */
public interface AdvanceBaseListener extends AdvanceSelectListener {
    void onAdShow();

    void onAdClicked();
}
