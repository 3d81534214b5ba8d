package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler generates and DataBindingUtil creates: it
 * merges this app's mapper, and through it the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalvevo.DataBinderMapperImpl());
  }
}
