/*
 * Wraps one MessageDigest that is fixed when the holder is built and cannot be replaced later.
 */
package app.digest;

import java.security.MessageDigest;

/**
 * A pooled message digest.
 */
public class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
