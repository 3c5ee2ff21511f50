package androidx.databinding;

/** What the data-binding compiler would generate: DataBindingUtil loads this class and asks it for the app's bindings. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yc.chat.DataBinderMapperImpl());
  }
}
