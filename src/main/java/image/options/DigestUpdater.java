package image.options;

import java.security.MessageDigest;

/** Updates a {@link java.security.MessageDigest} with the given key bytes and value. */
public interface DigestUpdater {
    /**
     * Options calls this once per stored option and supplies cached key bytes.
     */
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
