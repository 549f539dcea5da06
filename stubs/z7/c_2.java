// Stand-in for Play Core's tasks OnSuccessListener under the app's name (z7.c): told a successful task's result.
package z7;

public interface c_2 {
    void onSuccess(Object result);
}
