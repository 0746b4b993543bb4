package app.util;

import app.ui.TypedHolder;

import androidx.core.util.Pools.SimplePool;
import factory.ItemResetter;

/**
 * Builds a thread-safe object pool of the given size that creates missing items with the factory.
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static TypedHolder create(int size, Object itemFactory) {
        return new TypedHolder(new SimplePool(size), itemFactory, (ItemResetter) instance -> {
        }, 0);
    }
}
