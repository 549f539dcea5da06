// Stand-in for Play services' ObjectWrapper (the app's name wrapping.ObjectHolder): wraps a local object as a
// binder; unwrap gives the object back. Only same-process wrappers can be unwrapped here.
package wrapping;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectHolder extends Binder implements WrappedObject {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private final Object wrapped;

    public ObjectHolder(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return () -> binder;
    }

    public static Object unwrap(WrappedObject wrapper) {
        if (wrapper instanceof ObjectHolder) {
            return ((ObjectHolder) wrapper).wrapped;
        }
        return null;
    }
}
