// Stand-in for the Cashfree SDK's callback that takes the stored payment events read for upload (shrunk name).
package A1;

import java.util.List;

public interface a_2 {
    void a(List paymentEvents);
}
