package androidx.databinding;

/**
 * The app's mapper, as the data binding compiler makes it per app: the app module's mapper and,
 * through its collectDependencies, every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yy.tool.DataBinderMapperImpl());
  }
}
