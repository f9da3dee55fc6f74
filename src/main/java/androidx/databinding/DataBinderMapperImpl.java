package androidx.databinding;

/**
 * Generated into every data-binding app: DataBindingUtil's static initializer instantiates it.
 * It merges the app's mapper, which in turn lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selmezo.mymaxis.DataBinderMapperImpl());
    }
}
