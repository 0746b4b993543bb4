// Stand-in for Glide's MultiModelLoaderFactory (shrunk name): b = the loader from model class to data class.
package W0;

public interface w_2 {
    q_2 b(Class modelClass, Class dataClass);
}
