// Stand-in for the User Messaging Platform's ConsentInformation under the app's name (v7.x0): c is the lock
// guarding d (a request has been made), b the requester that runs consent-info updates.
package v7;

public final class x0_2 {
    public final Object c = new Object();
    public boolean d;
    public final b1_2 b = new b1_2();
}
