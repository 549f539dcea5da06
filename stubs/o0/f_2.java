// Stand-in for AndroidX InputContentInfoCompat's API 25 implementation under the app's name (o0.f): wraps
// the platform InputContentInfo.
package o0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class f_2 {
    public final InputContentInfo a;

    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(contentUri, description, linkUri);
    }

    public Uri getContentUri() {
        return a.getContentUri();
    }

    public ClipDescription getDescription() {
        return a.getDescription();
    }

    public Uri getLinkUri() {
        return a.getLinkUri();
    }

    public void requestPermission() {
        a.requestPermission();
    }

    public void releasePermission() {
        a.releasePermission();
    }
}
