// Stand-in for Glide's FactoryPools.Resetter.
package factory;

public interface ItemResetter {
    void reset(Object instance);
}
