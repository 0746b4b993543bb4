// Stand-in for Glide's ModelLoader (shrunk name): a = the load data for a model, b = handles the model.
package W0;

import image.options.Options;

public interface q_2 {
    p_2 a(Object model, int width, int height, Options options);

    boolean b(Object model);
}
