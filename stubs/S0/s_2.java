// Stand-in for Glide's Key (shrunk name): the key of an active resource.
package S0;

public interface s_2 {
}
