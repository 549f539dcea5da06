// Stand-in for the User Messaging Platform's ConsentRequestParameters.Builder under the app's name (u9.b):
// a = tagForUnderAgeOfConsent, b = admob app id, c = debug settings.
package u9;

public final class b_2 {
    public boolean a;
    public String b;
    public Object c;
}
