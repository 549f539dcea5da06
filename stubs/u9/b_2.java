// Stand-in for the User Messaging Platform's ConsentRequestParameters.Builder under its shrunk-build name (u9.b):
// a = tagForUnderAgeOfConsent, b = admob app id, c = debug settings. The consent SDK is a host service not rebuilt here.
package u9;

public final class b_2 {
    public boolean a;
    public String b;
    public Object c;
}
