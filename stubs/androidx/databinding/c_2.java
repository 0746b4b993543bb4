// Stand-in for the data-binding runtime's DataBindingUtil under its shrunk name: the app's mapper and setContentView.
package androidx.databinding;

import android.app.Activity;

public final class c_2 {
    public static final DataBinderMapper a = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T b(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
