// Stand-in for Glide's Option.CacheKeyUpdater (shrunk name): d adds an option value to a cache key digest; the same thing as image.options.DigestUpdater, whose update it serves.
package Q0;

import java.security.MessageDigest;

public interface f_2 extends image.options.DigestUpdater {
    void d(byte[] keyBytes, Object value, MessageDigest digest);

    @Override
    default void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        d(keyBytes, value, messageDigest);
    }
}
