// Stand-in for Glide's ModelLoader (shrunk name): a = the load data for a model, b = handles the model.
package W0;

import Q0.h;

public interface q_2 {
    p_2 a(Object model, int width, int height, h options);

    boolean b(Object model);
}
