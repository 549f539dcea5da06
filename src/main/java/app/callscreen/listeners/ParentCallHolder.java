package app.callscreen.listeners;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

import java.util.ArrayList;

import app.callscreen.ui.CategoryAdapter;
import app.callscreen.ui.CategoryClickListener;
import app.callscreen.ui.CategoryDownloadClickListener;
import app.callscreen.ui.ResultStateHandler;
import app.calllog.HistoryListener;
import state.ViewStateListener;

/**
 * One holder for several callbacks; kind picks the role and activity holds what it acts on.
 * 0: activity-result callback of an ActivityResultHolder (activity), handing the result to the
 * holder's pending callback. 2: the e-mail addresses of the caller on ParentCallActivity.
 * 3, 4: a category image download of CategoryDownloadClickListener / CategoryClickListener
 * (activity), showing the success state once a file is written.
 */
public final class ParentCallHolder implements ActivityResultCallback<ActivityResult>, HistoryListener, ViewStateListener {
    public final int kind;
    public final Object activity;

    public ParentCallHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    // Kind 0: the result goes to whichever callback was stored last; none stored drops it.
    @Override
    public final void onActivityResult(ActivityResult result) {
        ActivityResultHolder holder = (ActivityResultHolder) this.activity;
        if (holder.pendingCallback != null) {
            holder.pendingCallback.handleResult(result);
        }
    }

    // Kind 2: a non-empty list enables the e-mail card, an empty one greys it out.
    @Override
    public final void onHistoryLoaded(ArrayList history) {
        ParentCallActivity parent = (ParentCallActivity) this.activity;
        parent.emailItems.clear();
        if (history.size() != 0) {
            parent.emailItems.addAll(history);
            parent.emailCard.setEnabled(true);
            parent.emailIcon.setColorFilter((ColorFilter) null);
            parent.emailText.setTextColor(Color.parseColor("#ff047bff"));
            return;
        }
        parent.emailCard.setEnabled(false);
        parent.emailIcon.setColorFilter(parent.getResources().getColor(R.color.disabled_gray, null));
        parent.emailText.setTextColor(parent.getResources().getColor(R.color.disabled_gray, null));
        parent.emailListCard.setVisibility(View.GONE);
    }

    @Override
    public final void onStart() {
    }

    // Kinds 3 and 4: swaps the loading animation for the looping success animation.
    @Override
    public final void onSuccess() {
        CategoryAdapter adapter = this.kind == 3
                ? ((CategoryDownloadClickListener) this.activity).owner
                : ((CategoryClickListener) this.activity).fragment;
        ResultStateHandler.showSuccess(adapter);
    }
}
