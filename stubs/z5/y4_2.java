// Stand-in for Firebase Analytics' measurement API interface under the app's name (z5.y4). Firebase is not
// part of this build; analytics.AnalyticsSession implements it over the client stand-in.
package z5;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface y4_2 {
    int a(String name);

    String b();

    void c(String name);

    String d();

    void e(String origin, String name, Bundle params);

    List f(String origin, String prefix);

    String g();

    Map h(String origin, String prefix, boolean includeInternal);

    void h0(String name);

    String i();

    void j(Bundle bundle);

    void k(String origin, String name, Bundle params);

    long zzb();
}
