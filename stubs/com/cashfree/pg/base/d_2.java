// Stand-in for Cashfree's result callback (shrunk name).
package com.cashfree.pg.base;

import java.io.Serializable;

public interface d_2 {
    void a(Serializable result);
}
