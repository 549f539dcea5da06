// Stand-in for Play Core's tasks OnCompleteListener under the app's name (z7.a): told when a task finishes.
package z7;

public interface a_2 {
    void a(d_2 task);
}
