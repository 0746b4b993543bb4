// Stand-in for Glide's FactoryPools.Poolable.
package factory;

public interface PoolableItem {
    StateVerifier getStateVerifier();
}
