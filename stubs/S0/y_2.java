// Stand-in for Glide's Resource under its R8 name: get gives the held object.
package S0;

public interface y_2 {

    Object get();
}
