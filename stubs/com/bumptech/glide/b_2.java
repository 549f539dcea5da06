// Stand-in for Glide under the app's name (b): f(Context) and e(Activity) = Glide.with,
// b(Context) = the request-manager retriever, whose b(Context) / c(Activity) = get.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {

    private b_2() {
    }

    /**
     * Unlike Glide, whose with() returns one shared RequestManager per context, each call here
     * gives a new o_2 wrapper around it.
     */
    public static o_2 f(Context context) {
        return new o_2(Glide.with(context));
    }

    public static o_2 e(Activity activity) {
        return new o_2(Glide.with(activity));
    }

    public static Retriever b(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public o_2 b(Context context) {
            return new o_2(retriever.get(context));
        }

        public o_2 c(Activity activity) {
            return new o_2(retriever.get(activity));
        }
    }
}
