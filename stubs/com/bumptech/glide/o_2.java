// Stand-in for Glide's RequestManager under the app's name (o): k = load, e(Class) = as;
// A is the options a bitmap request starts from (decode type Bitmap).
package com.bumptech.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public final class o_2 {
    public static final RequestOptions A = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final RequestManager manager;

    public o_2(RequestManager manager) {
        this.manager = manager;
    }

    public m_2 k(Object model) {
        return new m_2(manager.load(model));
    }

    public m_2 e(Class resourceClass) {
        return new m_2(manager.as(resourceClass));
    }
}
