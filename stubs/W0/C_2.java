// Stand-in for Glide's UnitModelLoader (shrunk name): the model is its own key and its own data.
package W0;

import image.options.Options;

public class C_2 implements q_2 {
    public final Object factory;

    public C_2(Object factory) {
        this.factory = factory;
    }

    @Override
    public p_2 a(Object model, int width, int height, Options options) {
        return new p_2(model, model);
    }

    @Override
    public boolean b(Object model) {
        return true;
    }
}
