package app.loaders;

import T2.z_2;

import android.content.Context;

/**
 * Passes context and class straight to z_2 and adds no behaviour.
 */
public final class ContextClassHolder extends z_2 {
    public ContextClassHolder(Context context, Class cls) {
        super(context, cls);
    }
}
