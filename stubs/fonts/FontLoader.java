// Stand-in for androidx.core.content.res.ResourcesCompat#getFont under the name fonts.FontLoader
// (also reached as resources.FontLoader and com.zentelin.callscreen.icalldialer.FontLoader, whose
// callers import this one): the call is passed straight to ResourcesCompat.
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface loadFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
