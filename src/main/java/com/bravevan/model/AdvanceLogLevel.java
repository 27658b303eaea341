/*
 * Deprecated log levels, each with a number; more detail goes with higher numbers, and CUSTOM is
 * -1.
 */
package com.bravevan.model;

@Deprecated
public enum AdvanceLogLevel {
    CUSTOM(-1),

    NONE(0),

    DEFAULT(1),

    /** 精简日志 */
    SIMPLE(2),

    /** 较为详细日志 */
    HIGH(3),

    /** 最详细日志 */
    MAX(10);

    public int level;

    AdvanceLogLevel(int level) {
        this.level = level;
    }
}
