// Stand-in for Glide's UriLoader under the app's name (t3.g0): the real loader, its fetcher factory
// handing each build on to the t3.f0_2 given.
package t3;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

public class g0_2 extends UriLoader implements w_2 {
    public g0_2(final f0_2 factory) {
        super(new UriLoader.LocalUriFetcherFactory() {
            @Override
            public DataFetcher build(Uri uri) {
                return (DataFetcher) factory.e(uri);
            }
        });
    }
}
