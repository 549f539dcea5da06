// Stand-in for Glide's disk-cache provider under the app's name (h5.j): a hands out the
// disk cache decoded resources are written to.
package h5;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface j_2 {

    DiskCache a();
}
