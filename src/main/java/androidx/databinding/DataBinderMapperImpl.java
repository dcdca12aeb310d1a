package androidx.databinding;

/** Written by hand: the merged mapper that the data-binding compiler generates, which DataBindingUtil loads by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telnelix.fsclient_android.DataBinderMapperImpl());
    }
}
