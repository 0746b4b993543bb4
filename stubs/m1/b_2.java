// Stand-in for Glide's FactoryPools.Factory under its R8 name: i makes a new pooled object.
package m1;

public interface b_2 {

    Object i();
}
