// Stand-in for Glide's GifDrawable (shrunk name): a = its state, whose b is the frame loader (d1.f_2).
package d1;

public class b_2 {
    public final State a;

    public b_2(Object frameLoader) {
        this.a = new State(frameLoader);
    }

    public static final class State {
        public final Object b;

        public State(Object frameLoader) {
            this.b = frameLoader;
        }
    }
}
