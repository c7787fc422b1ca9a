package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates in its static initialiser; it hands each lookup
 * on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanvotor.aheadoanew.DataBinderMapperImpl());
  }
}
