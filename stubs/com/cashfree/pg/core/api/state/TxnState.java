// Stand-in for Cashfree's TxnState.
package com.cashfree.pg.core.api.state;

public enum TxnState {
    SUCCESS, FAILED, FAILURE, CANCELLED, PENDING, USER_DROPPED, VOID
}
