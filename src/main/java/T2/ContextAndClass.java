package T2;

import android.content.Context;

/**
 * Holds a context and the class it is used for.
 */
public class ContextAndClass {
    public final Context context;
    public final Class cls;

    public ContextAndClass(Context context, Class cls) {
        this.context = context;
        this.cls = cls;
    }
}
