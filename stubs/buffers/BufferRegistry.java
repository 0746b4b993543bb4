// Stand-in for the Facebook SDK's buffer of touch coordinates per tracked view.
package buffers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BufferRegistry {
    public static final Set ignoredViewIds = new HashSet();
    public static final Set trackedViewIds = new HashSet();
    public static int bufferCount;
    private static final List buffer = new ArrayList();

    private BufferRegistry() {
    }

    public static List getBuffer() {
        return buffer;
    }
}
