package androidx.databinding;

/**
 * Generated entry mapper of the app: DataBindingUtil starts here, and the app's own mapper brings
 * in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lq.enjoysound.DataBinderMapperImpl());
    }
}
