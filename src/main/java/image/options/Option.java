/*
 * Defines a keyed option with a default value and a DigestUpdater. Equality and hashing use only
 * the key, so two options with the same key but different defaults are interchangeable as map
 * keys. keyBytes starts null, is filled once by Options.updateDigest, and is volatile so the
 * cached array is visible across threads.
 */
package image.options;

import android.text.TextUtils;

import app.ui.AppCommonHelper;

import tracking.EventTracker;

public final class Option {
    public static final AppCommonHelper DEFAULT_UPDATER =
            new AppCommonHelper(10);
    public final Object defaultValue;
    public final String key;
    public final DigestUpdater updater;
    public volatile byte[] keyBytes;

    public Option(String key, Object value, DigestUpdater updater) {
        // isEmpty rejects both a null key and an empty key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.defaultValue = value;
            this.updater = updater;
        }
    }

    public static Option of(Object defaultValue, String key) {
        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }

    public boolean equals(Object other) {
        if (other instanceof Option) {
            Option option = (Option) other;
            return this.key.equals(option.key);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return EventTracker.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
