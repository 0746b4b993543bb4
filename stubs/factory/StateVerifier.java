// Stand-in for Glide's StateVerifier: whether a pooled item is released.
package factory;

public class StateVerifier {
    public volatile boolean released;
}
