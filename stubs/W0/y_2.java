// Stand-in for Glide's UrlLoader under its R8 name: loads a java.net.URL (kind 1) through the loader for its URL text.
package W0;

import image.options.Options;

public class y_2 implements q_2 {
    public final q_2 urlLoader;
    public final int kind;

    public y_2(q_2 urlLoader, int kind) {
        this.urlLoader = urlLoader;
        this.kind = kind;
    }

    @Override
    public p_2 a(Object model, int width, int height, Options options) {
        return urlLoader.a(new f_2(model.toString()), width, height, options);
    }

    @Override
    public boolean b(Object model) {
        return true;
    }
}
