package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's own layouts and those of its libraries. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elsavel.haoche.DataBinderMapperImpl());
    }
}
