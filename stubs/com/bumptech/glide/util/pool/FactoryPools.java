// Stand-in for Glide's FactoryPools: the factory that makes pooled objects, the resetter that readies one before it returns to the pool, and the poolable object's state verifier.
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

    public interface Poolable {

        StateVerifier getVerifier();
    }
}
