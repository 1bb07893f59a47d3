package androidx.databinding;

/**
 * Root mapper that DataBindingUtil creates on first use. Each added module mapper also brings in
 * the mappers listed by its collectDependencies, and a mapper class is only added once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Lookups ask the mappers in the order they were added and take the first binding that is not
    // null.
    addMapper(new com.me.lib_base.DataBinderMapperImpl());
    addMapper(new com.me.lib_common.DataBinderMapperImpl());
    addMapper(new com.me.module_mine.DataBinderMapperImpl());
    addMapper(new com.dw.me.module_home.DataBinderMapperImpl());
    addMapper(new com.dw.me.module_specialty.DataBinderMapperImpl());
    addMapper(new com.tellarix.cloudwarehouse.DataBinderMapperImpl());
  }
}
