// Stand-in for Play services' IObjectWrapper (held by the shrunk build under the invented name
// wrapping.WrappedObject): an object passed across a binder wrapped in an interface.
package wrapping;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
