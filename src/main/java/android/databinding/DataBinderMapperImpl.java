package android.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, whose dependencies (the library's
 * base adapters) MergedDataBinderMapper adds with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rallezo.newstylishphonecolors.DataBinderMapperImpl());
    }
}
