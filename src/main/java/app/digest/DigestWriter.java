package app.digest;

import java.security.MessageDigest;

/**
 * A key that writes its bytes into a digest.
 */
public interface DigestWriter {

    void update(MessageDigest messageDigest);
}
