/*
 * Binder callback interface whose descriptor replaces each '$' in the literal with '.'.
 */
package app.obtator;

import android.os.IInterface;

public interface ObtaTorCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
