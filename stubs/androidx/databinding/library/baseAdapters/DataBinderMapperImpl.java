// Working replacement for the data-binding runtime's base-adapters mapper
// (androidx.databinding.library.baseAdapters.DataBinderMapperImpl): it maps no layout.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
