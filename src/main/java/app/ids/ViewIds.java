/*
 * Exposes the generated R.id.dataBinding id as a non-final static int.
 */
package app.ids;

import com.org.app2wintrade.R;

public abstract class ViewIds {
    public static int dataBinding = R.id.dataBinding;
}
