// Stand-in for a Firebase components internal (ComponentFactory, held by the shrunk build under the invented
// name components.ComponentProvider): makes a component from its container. It lives beside the app's code
// because its container is the shrunk build's androidx.appcompat.widget.o3_2.
package components;

import androidx.appcompat.widget.o3_2;

public interface ComponentProvider {
    Object provide(o3_2 container);
}
