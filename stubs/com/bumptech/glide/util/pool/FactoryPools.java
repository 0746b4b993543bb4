// Stand-in for Glide's FactoryPools: the factory that makes pooled objects and the resetter that readies one before it returns to the pool.
package com.bumptech.glide.util.pool;

public final class FactoryPools {
    private FactoryPools() {
    }

    public interface Factory {

        Object create();
    }

    public interface Resetter {

        void reset(Object object);
    }
}
