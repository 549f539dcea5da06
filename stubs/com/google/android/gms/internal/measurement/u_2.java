// Stand-in for Play Core's in-app ReviewManager (made by ReviewManagerFactory.create) under the app's
// name com.google.android.gms.internal.measurement.u_2: B()
// (requestReviewFlow) completes at once with a ReviewInfo, and y() (launchReviewFlow) completes at once
// without showing anything. Tasks are Play Core's z7 tasks; their listeners run on the main thread.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;

import z7.i_2;

public final class u_2 {
    public final Context context;

    public u_2(Context context) {
        this.context = context;
    }

    public i_2 B() {
        i_2 task = new i_2();
        task.g(new ReviewInfo());
        return task;
    }

    public i_2 y(Activity activity, ReviewInfo reviewInfo) {
        i_2 task = new i_2();
        task.g(null);
        return task;
    }
}
