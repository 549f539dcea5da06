// Stand-in for Glide's AssetUriLoader under the app's name (t3.b): the real loader, its fetcher factory
// handing each buildFetcher on to the t3.a_2 given.
package t3;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

public class b_2 extends AssetUriLoader implements w_2 {
    public b_2(AssetManager assetManager, final a_2 factory) {
        super(assetManager, new AssetUriLoader.AssetFetcherFactory() {
            @Override
            public DataFetcher buildFetcher(AssetManager manager, String assetPath) {
                return (DataFetcher) factory.f(manager, assetPath);
            }
        });
    }
}
