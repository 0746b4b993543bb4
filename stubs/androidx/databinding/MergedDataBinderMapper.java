// Stand-in for androidx.databinding.MergedDataBinderMapper (databinding-runtime AAR): asks each module's mapper in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {

    private final Set<Class<? extends DataBinderMapper>> existingMappers = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (existingMappers.add(mapper.getClass())) {
            mappers.add(mapper);
            for (Object dependency : mapper.collectDataBinderMappers()) {
                addMapper((DataBinderMapper) dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(int layoutId, View view) {
        // Only the mappers added here are asked, and null comes back when none of them knows the
        // layout; the library also loads feature-module mappers registered by class name and
        // retries before it returns null.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(layoutId, view);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(int layoutId, View[] views) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding result = mapper.getDataBinder(layoutId, views);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
