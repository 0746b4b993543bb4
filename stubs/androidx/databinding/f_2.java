// Stands in for the data-binding library's ViewDataBinding under its R8 name.
package androidx.databinding;

import android.view.View;

public abstract class f_2 extends ViewDataBinding {

    protected f_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
