// Stand-in for Adjust's ILogger.
package com.adjust.sdk;

public interface ILogger {
    void verbose(String message, Object... parameters);

    void error(String message, Object... parameters);
}
