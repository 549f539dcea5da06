// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under the app's name (t3.f0): e(uri) = build,
// answering a Glide DataFetcher.
package t3;

import android.net.Uri;

public interface f0_2 {
    Object e(Uri uri);
}
