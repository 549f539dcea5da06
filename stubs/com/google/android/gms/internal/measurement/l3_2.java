// Stand-in for com.google.android.gms.internal.measurement.l3_2: Firebase's content-provider config
// reader (phenotype flags): resolver a, uri b, projection i (key, value). Its callers query it
// themselves; nothing here talks to Play services.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class l3_2 {
    public static final String[] i = {"key", "value"};

    public final ContentResolver a;
    public final Uri b;

    public l3_2(ContentResolver resolver, Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
