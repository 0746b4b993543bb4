// Stand-in for Cashfree's request content types (shrunk name).
package com.cashfree.pg.network;

public enum a_2 {
    APPLICATION_JSON("application/json");

    public final String mimeType;

    a_2(String mimeType) {
        this.mimeType = mimeType;
    }
}
