// Stand-in for Glide's FactoryPools.Resetter under its R8 name: e readies an object before it returns to the pool.
package m1;

public interface d_2 {

    void e(Object object);
}
