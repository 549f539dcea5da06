// Stand-in for Glide's RequestBuilder under the app's name (m): A/B/C/k = load
// (Drawable / resource id / String / any model), e and v = apply (options, disk-cache strategy or
// transition), s = downsample + transform, b = dontTransform, y = into(ImageView).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.concurrent.Executor;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public final class m_2 {
    public RequestBuilder builder;

    public m_2(RequestBuilder builder) {
        this.builder = builder;
    }

    public m_2 A(Drawable drawable) {
        builder = builder.load(drawable);
        return this;
    }

    public m_2 B(Integer resourceId) {
        builder = builder.load(resourceId);
        return this;
    }

    public m_2 C(String url) {
        builder = builder.load(url);
        return this;
    }

    public m_2 k(Object model) {
        builder = builder.load(model);
        return this;
    }

    public m_2 e(BaseRequestOptions options) {
        builder = builder.apply(options);
        return this;
    }

    public m_2 e(DiskCacheStrategy strategy) {
        builder = (RequestBuilder) builder.diskCacheStrategy(strategy);
        return this;
    }

    public m_2 e(TransitionOptions transition) {
        builder = builder.transition(transition);
        return this;
    }

    public m_2 v(BaseRequestOptions options) {
        builder = builder.apply(options);
        return this;
    }

    public m_2 s(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        builder = (RequestBuilder) ((RequestBuilder) builder.downsample(strategy)).optionalTransform(transformation);
        return this;
    }

    public m_2 b() {
        builder = (RequestBuilder) builder.dontTransform();
        return this;
    }

    /** into(target, listener, options, executor): the load reports to target and listener on executor. */
    public Object z(Target target, RequestListener listener, m_2 options, Executor executor) {
        // The options argument is ignored, so the request uses only this builder's own options;
        // Glide's four-argument into builds the request from the options passed to it.
        return builder.into(target, listener, executor);
    }

    public ViewTarget y(ImageView view) {
        return builder.into(view);
    }
}
