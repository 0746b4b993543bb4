// Stand-in for Cashfree's CFError: argument errors with their messages.
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public enum CFError {
    SESSION_OBJECT_MISSING("session object is missing");

    private final String message;

    CFError(String message) {
        this.message = message;
    }

    public CFInvalidArgumentException getException() {
        return new CFInvalidArgumentException(message);
    }
}
