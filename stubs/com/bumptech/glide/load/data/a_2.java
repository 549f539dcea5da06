// Stand-in for Glide's local-Uri fetchers under the app's name (load.data.a): kind 0
// reads a file descriptor, 1 an input stream, 2 an asset file descriptor, each through the real
// fetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class a_2 implements e_2<Object> {
    public final int kind;
    private final DataFetcher fetcher;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.fetcher = new FileDescriptorLocalUriFetcher(resolver, uri);
                break;
            case 1:
                this.fetcher = new StreamLocalUriFetcher(resolver, uri);
                break;
            default:
                this.fetcher = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
                break;
        }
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
