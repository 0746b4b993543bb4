// Stand-in for appcompat's ViewUtils reflection cache (shrunk name): a = looked up, b = View#computeFitSystemWindows.
package androidx.appcompat.widget;

import java.lang.reflect.Method;

public final class D1_2 {
    public static boolean a;
    public static Method b;

    private D1_2() {
    }
}
