package com.minevel.aiqua.sdk;

/**
 * {@link Enum} representing log message levels.
 */
public enum LogLevel2 {

    /**
     * For logging messages used for debugging.
     */
    DEBUG,

    SETTINGS,

    DEVELOPER_ERRORS,

    AIQP
}
