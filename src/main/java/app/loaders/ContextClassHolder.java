package app.loaders;

import T2.ContextAndClass;

import android.content.Context;

/**
 * Passes context and class straight to ContextAndClass and adds no behaviour.
 */
public final class ContextClassHolder extends ContextAndClass {
    public ContextClassHolder(Context context, Class cls) {
        super(context, cls);
    }
}
