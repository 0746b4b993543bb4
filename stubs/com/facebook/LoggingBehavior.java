// Stand-in for the Facebook SDK's LoggingBehavior.
package com.facebook;

/**
 * Stand-in for the Facebook SDK's LoggingBehavior: categories of the SDK's internal log.
 */
public enum LoggingBehavior {
    REQUESTS,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS
}
