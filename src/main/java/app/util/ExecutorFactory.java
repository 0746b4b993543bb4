package app.util;

import app.ui.TypedHolder;

import coreutil.BasicPool;
import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Builds a thread-safe object pool of the given size that creates missing items with the factory.
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static TypedHolder create(int size, Object itemFactory) {
        return new TypedHolder(new BasicPool(size), itemFactory, (FactoryPools.Resetter) instance -> {
        }, 0);
    }
}
