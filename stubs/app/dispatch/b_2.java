// Stand-in for AndroidX InputContentInfoCompat's pre-API 25 implementation under the app's
// name app.dispatch.b (the API 25 one is o0.f_2): holds the content Uri, its description and the
// link Uri as given. The last two constructor arguments are kind tags.
package app.dispatch;

import android.content.ClipDescription;
import android.net.Uri;

public final class b_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public b_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
    }

    public Uri getContentUri() {
        return a;
    }

    public ClipDescription getDescription() {
        return b;
    }

    public Uri getLinkUri() {
        return c;
    }
}
