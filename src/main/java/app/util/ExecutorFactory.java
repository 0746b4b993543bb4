package app.util;

import app.ui.TypedHolder;

import androidx.core.util.Pools.SimplePool;
import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Builds a thread-safe object pool of the given size that creates missing items with the factory.
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static TypedHolder create(int size, Object itemFactory) {
        return new TypedHolder(new SimplePool(size), itemFactory, (FactoryPools.Resetter) instance -> {
        }, 0);
    }
}
