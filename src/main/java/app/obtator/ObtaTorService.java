/*
 * Binder service interface whose descriptor replaces each '$' in the literal with '.'.
 */
package app.obtator;

import android.os.IInterface;

public interface ObtaTorService extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
