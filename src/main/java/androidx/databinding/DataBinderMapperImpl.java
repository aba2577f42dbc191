/*
 * Adds the app package's own mapper to the merged mapper that DataBindingUtil looks up, so the
 * binding classes for the app's layouts are found.
 */
package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil instantiates by this fixed name (the Android build tools
 * normally generate it); it hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calbedor.mirracastcarscreen.screenmirroringforcar.DataBinderMapperImpl());
  }
}
