/*
 * Merged mapper whose only delegate is the app's generated layout-to-binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galromex.innovation_group.music_revolutionary.DataBinderMapperImpl());
    }
}
