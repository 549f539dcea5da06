// Stand-in for Play services' RemoteCall under the app's name (j5.j): h = accept(client,
// completion source), run against a connected service client.
package j5;

public interface j_2 {

    void h(k5.i_2 client, Object completionSource);
}
