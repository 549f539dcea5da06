package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Change_Call_Button;
import com.zentelin.callscreen.icalldialer.model.call_button.CallButtonEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that fills the change-call-button list from a CallButtonEntity response. Mode
 * 0 loads a further page: it drops the trailing list entry, appends up to ten more entries and
 * hides the load-more footer. Any other mode does the first load: it adds up to ten entries and
 * hides the shimmer, or restarts the shimmer on an error response. Every response sets firstLoad,
 * while onFailure leaves it unchanged.
 */
public final class CallButtonCallback implements Callback<CallButtonEntity> {
    /**
     * The value 0 selects the paging branch, and every other value selects the first-load branch.
     */
    public final int mode;
    public final Activity_Change_Call_Button activity;

    public CallButtonCallback(Activity_Change_Call_Button activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CallButtonEntity> call, Response<CallButtonEntity> response) {
        switch (this.mode) {
            case 0:
                if (response.isSuccessful()) {
                    if (response.body().getData().size() == 0) {
                        // On success the last entry is removed before new ones are added, so items
                        // must hold at least one entry here.
                        activity.items.remove(activity.items.size() - 1);
                        activity.callButtonAdapter.f(activity.items.size());
                    } else {
                        activity.callButtonList.setVisibility(View.VISIBLE);
                        activity.items.remove(activity.items.size() - 1);
                        activity.callButtonAdapter.f(activity.items.size());
                        // The limit is fixed before the loop. With 20 items left, i runs from 20
                        // to 29, and only indices below the response size are added.
                        int limit = activity.items.size() + 10;
                        // Response data is indexed by list position, so the response must contain
                        // the full list from index 0, and the part already shown is skipped.
                        for (int i = activity.items.size(); i < limit; i++) {
                            if (i < response.body().getData().size()) {
                                activity.items.add(response.body().getData().get(i));
                                activity.callButtonAdapter.e(activity.items.size());
                            }
                        }
                    }
                }
                activity.firstLoad = true;
                activity.loadMoreLayout.setVisibility(View.GONE);
                return;
            default:
                if (response.isSuccessful()) {
                    CallButtonEntity body = response.body();
                    // The shimmer is stopped and hidden inside the loop, so an empty data list
                    // leaves the shimmer as it was.
                    for (int i2 = 0; i2 < 10 && i2 < body.getData().size(); i2++) {
                        activity.items.add(body.getData().get(i2));
                        activity.callButtonAdapter.d();
                        activity.shimmerLayout.stopShimmer();
                        activity.shimmerLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.shimmerLayout.setVisibility(View.VISIBLE);
                    activity.shimmerLayout.startShimmer();
                }
                activity.firstLoad = true;
                return;
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<CallButtonEntity> call, Throwable th) {
        // A failed page request only hides the footer. A failed first load shows the shimmer and
        // starts it again.
        switch (this.mode) {
            case 0:
                this.activity.loadMoreLayout.setVisibility(View.GONE);
                return;
            default:
                this.activity.shimmerLayout.setVisibility(View.VISIBLE);
                this.activity.shimmerLayout.startShimmer();
                return;
        }
    }
}
