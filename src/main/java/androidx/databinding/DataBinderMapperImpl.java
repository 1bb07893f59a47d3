package androidx.databinding;

/**
 * Root mapper that DataBindingUtil creates on first use. Each added module mapper also brings in
 * the mappers listed by its collectDependencies, and a mapper class is only added once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.me.lib_base.DataBinderMapperImpl());
    addMapper(new com.me.lib_common.DataBinderMapperImpl());
  }
}
