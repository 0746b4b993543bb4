// Stand-in for Paytm EasyPay's GAEventManager (shrunk members): keeps the assist's analytics values in a map (a); nothing is sent.
package easypay.actions;

import java.util.HashMap;

public class GAEventManager {
    public final HashMap<String, Object> a = new HashMap<>();

    /** Whether the assist panel was closed by its timer. */
    public void f(boolean closedByTimer) {
        a.put("isClosedByTimer", closedByTimer);
    }

    /** Whether the assist panel is shown now. */
    public void i(boolean shown) {
        a.put("isAssistShown", shown);
    }

    /** How many seconds the countdown had left, and whether it was stopped by the user. */
    public void g(int secondsLeft, boolean stoppedByUser) {
        a.put("secondsLeft", secondsLeft);
        a.put("isStoppedByUser", stoppedByUser);
    }
}
