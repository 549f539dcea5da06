// Stand-in for a Firebase components internal (ComponentFactory): makes a component from its container
// (androidx.appcompat.widget.o3_2).
package components;

import androidx.appcompat.widget.o3_2;

public interface ComponentProvider {
    Object provide(o3_2 container);
}
