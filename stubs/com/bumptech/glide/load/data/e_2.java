// Stand-in for Glide's DataFetcher under its shrunk-build name (load.data.e).
package com.bumptech.glide.load.data;

public interface e_2<T> extends DataFetcher<T> {
}
