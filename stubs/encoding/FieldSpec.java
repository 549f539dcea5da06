// Stand-in for Firebase encoders' FieldDescriptor (the app calls it
// encoding.FieldSpec): the name of a field an encoder writes, with its annotations (e.g. the protobuf tag).
// Nothing is sent anywhere here.
package encoding;

import analytics.FieldSpecBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldSpec {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldSpec(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public static FieldSpecBuilder named(String name) {
        return new FieldSpecBuilder(name);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
