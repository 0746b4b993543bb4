// Stand-in for Glide's EngineResource.ResourceListener (shrunk name): f = the resource under key was released.
package S0;

public interface n_2 {
    void f(s_2 key, t_2 resource);
}
