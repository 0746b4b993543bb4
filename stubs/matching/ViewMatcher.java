// Stand-in for the Facebook SDK's suggested-events view matcher: the views already handled.
package matching;

import java.util.HashSet;

public final class ViewMatcher {
    public static final HashSet processedViews = new HashSet();

    private ViewMatcher() {
    }
}
