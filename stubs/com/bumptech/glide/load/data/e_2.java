// Stand-in for Glide's DataFetcher under the app's name (load.data.e).
package com.bumptech.glide.load.data;

public interface e_2<T> extends DataFetcher<T> {
}
