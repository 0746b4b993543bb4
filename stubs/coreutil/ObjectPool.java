// Stand-in for androidx.core's Pools.Pool.
package coreutil;

public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
