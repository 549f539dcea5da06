// Stand-in for a Firebase encoders internal (the app's name analytics.FieldSpecBuilder): the builder of a field
// descriptor (its name and annotations, e.g. a protobuf tag) that Firebase's event encoders write under.
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class FieldSpecBuilder {
    public final String name;
    public final Map<Class<?>, Object> properties = new HashMap<>();

    public FieldSpecBuilder(String name) {
        this.name = name;
    }

    public FieldSpecBuilder withProperty(Object property) {
        properties.put(property.getClass(), property);
        return this;
    }
}
