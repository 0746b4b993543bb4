// Stands in for the data-binding library's ROOT_REATTACHED_LISTENER (R8-renamed).
package androidx.databinding;

import android.view.View;

/**
 * When a binding's root is attached again, its pending rebind runs and the listener removes itself.
 */
public class d_2 implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View v) {
        ViewDataBinding.getBinding(v).d.run();
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
