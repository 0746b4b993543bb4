package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no views of its own; passes the local field count through to ViewDataBinding.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
