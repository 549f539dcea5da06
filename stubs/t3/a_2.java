// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under the app's name (t3.a):
// f(assetManager, path) = buildFetcher, answering a Glide DataFetcher.
package t3;

import android.content.res.AssetManager;

public interface a_2 {
    Object f(AssetManager assetManager, String assetPath);
}
