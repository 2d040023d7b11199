package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name: it merges the app's own mapper, which maps each
 * layout id to its binding class and collects the mappers of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.renvolia.templateapp.DataBinderMapperImpl());
  }
}
