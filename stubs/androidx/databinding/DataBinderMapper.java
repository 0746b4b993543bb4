// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime AAR): maps a layout id and its root view to a binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a layout with one root, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(int layoutId, View view);

    /** The binding for a layout with several roots, or null. */
    public abstract ViewDataBinding getDataBinder(int layoutId, View[] views);

    /** The mappers of the modules this one depends on. */
    public List collectDependencies() {
        return Collections.emptyList();
    }

    /** Same list, under the name the app module's mapper gives it. */
    public List<DataBinderMapper> collectDataBinderMappers() {
        return collectDependencies();
    }
}
