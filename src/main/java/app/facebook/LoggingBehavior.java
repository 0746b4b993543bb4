package app.facebook;

/**
 * Categories of the social SDK's internal log.
 */
public enum LoggingBehavior {
    REQUESTS,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS
}
