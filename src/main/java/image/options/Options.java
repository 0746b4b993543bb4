/*
 * Holds option values in an ArrayMap keyed by Option; equality and hashing delegate to that map.
 * updateDigest feeds each entry to the MessageDigest through its option's updater, encoding the
 * key with ActivityCallback.CHARSET once and caching it. getValue falls back to the option's
 * default.
 */
package image.options;

import cache.ArrayMap;

import java.security.MessageDigest;

public final class Options implements ActivityCallback {
    public final ArrayMap values = new ArrayMap();

    public boolean equals(Object other) {
        if (other instanceof Options) {
            Options options = (Options) other;
            return this.values.equals(options.values);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size; ++i) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            DigestUpdater updater = option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(ActivityCallback.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }

    }

    public Object getValue(Option option) {
        // A key present with a null value returns null, not the default.
        return this.values.containsKey(option) ? this.values.getOrDefault(option, null) : option.defaultValue;
    }

    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
