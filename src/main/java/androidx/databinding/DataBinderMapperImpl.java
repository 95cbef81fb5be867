/*
 * Adds this app package's binding mapper to the merged data binding mapper lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilania.new_tool_sleep_2149.DataBinderMapperImpl());
  }
}
