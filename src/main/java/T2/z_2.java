package T2;

import android.content.Context;

/**
 * Holds a context and the class it is used for.
 */
public class z_2 {
    public final Context context;
    public final Class cls;

    public z_2(Context context, Class cls) {
        this.context = context;
        this.cls = cls;
    }
}
