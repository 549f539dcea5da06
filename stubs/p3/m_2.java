// Stand-in for Glide's DecodeJob under the app's name (p3.m): Glide's own job is package-private, so this
// only keeps the disk-cache provider and the pool it is built from.
package p3;

import k0.d_2;

public final class m_2 {
    public final Object diskCacheProvider;
    public final d_2 pool;

    public m_2(Object diskCacheProvider, d_2 pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
