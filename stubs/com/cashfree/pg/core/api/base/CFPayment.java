// Stand-in for Cashfree's CFPayment: a payment of some kind for a session.
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

public abstract class CFPayment {
    protected CFSession cfSession;

    public CFSession getCfSession() {
        return cfSession;
    }

    public String getDescription() {
        return cfSession != null ? cfSession.getDescription() : "";
    }

    public void setCfSession(CFSession session) {
        this.cfSession = session;
    }
}
