package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name: it merges the app's own mapper, which maps each
 * layout id to its binding class. The app's mapper is added by name, so it is loaded on the first
 * lookup (a missing class is skipped there).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.renvolia.templateapp.DataBinderMapperImpl");
  }
}
