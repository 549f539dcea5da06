// Stand-in for Play services' IObjectWrapper (the app calls it
// wrapping.WrappedObject): an object passed across a binder wrapped in an interface.
package wrapping;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
