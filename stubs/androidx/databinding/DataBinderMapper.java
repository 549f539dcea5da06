// Working replacement for androidx.databinding.DataBinderMapper (the data-binding runtime, which no registry
// here serves): the base of the generated mappers. The app binds no layout through data binding, so a
// mapper only lists the mappers it depends on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
