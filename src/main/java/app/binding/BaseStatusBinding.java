/*
 * Abstract base that only forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStatusBinding extends ViewDataBinding {
    public BaseStatusBinding(Object bindingComponent, View root,
                             int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
