// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes for the app: it merges the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.org.app2wintrade.DataBinderMapperImpl());
    }
}
