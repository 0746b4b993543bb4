/*
 * Failure categories that ExceptionInformation turns into listener texts and, for token errors, a
 * relay.
 */
package com.org.commonrequestlibrary.excep;

public enum ExceptionType {
    PARSE_ERROR,
    BAD_NETWORK,
    CONNECT_ERROR,
    CONNECT_TIMEOUT,
    UNKNOWN_ERROR,
    USER_TOKEN_ERROR

}
