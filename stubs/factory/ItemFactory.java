// Stand-in for Glide's FactoryPools.Factory.
package factory;

public interface ItemFactory {
    Object create();
}
