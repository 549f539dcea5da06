// Stand-in for a fragment's host callback (FragmentHostCallback, the app's v): b is the
// activity hosting the fragment.
package androidx.fragment.app;

public final class v_2 {
    public final Object b;

    public v_2(Object activity) {
        this.b = activity;
    }
}
