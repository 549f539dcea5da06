// Stand-in for a library callback the app calls lifecycle.LifecycleCallbacks
// (a download request's progress callbacks, like state.ViewStateListener): told when the work starts and
// when it has succeeded.
package lifecycle;

public interface LifecycleCallbacks {
    void onStart();

    void onSuccess();
}
