package androidx.databinding;

/** Normally generated: DataBindingUtil loads this class and it hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvavik.pressure.bp.DataBinderMapperImpl());
  }
}
