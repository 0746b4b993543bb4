// Stand-in for Glide's ModelLoaderFactory (shrunk name): j builds the loader from the registry's factory.
package W0;

public interface r_2 {
    q_2 j(w_2 factory);
}
