// Stand-in for Glide's asset-path fetchers under the app's name (load.data.k): kind 0
// reads a file descriptor, any other kind an input stream, each through the real fetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class k_2 implements e_2<Object> {
    public final int kind;
    private final DataFetcher fetcher;

    public k_2(AssetManager assetManager, String assetPath, int kind) {
        this.kind = kind;
        this.fetcher = kind == 0
                ? new FileDescriptorAssetPathFetcher(assetManager, assetPath)
                : new StreamAssetPathFetcher(assetManager, assetPath);
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        fetcher.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        fetcher.cleanup();
    }

    @Override
    public void cancel() {
        fetcher.cancel();
    }

    @Override
    public Class<Object> getDataClass() {
        return fetcher.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return fetcher.getDataSource();
    }
}
