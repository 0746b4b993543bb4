// Stand-in for Glide's Option.CacheKeyUpdater (shrunk name): d adds an option value to a cache key digest.
package Q0;

import java.security.MessageDigest;

public interface f_2 {
    void d(byte[] keyBytes, Object value, MessageDigest digest);
}
