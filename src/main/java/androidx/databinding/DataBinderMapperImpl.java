package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates. Each added mapper brings in the mappers of its
 * collectDependencies, once per class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper; it reaches common and every other module
    addMapper(new com.garrevan.sugarbox.DataBinderMapperImpl());
  }
}
