/*
 * Retrofit callback that fills Activity_Button_BG's keypad background list from a KeypadImagesDTO
 * response and records each received category in the BUTTON_BACKGROUND table. Mode 0 loads a
 * further page: it drops the trailing entry and appends up to ten entries. Any other mode does the
 * first load: it replaces the list with up to ten entries and stops the shimmer, or shows the
 * shimmer when the data is empty. After any response, both branches set firstLoad and hide
 * loadMoreLayout.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Button_BG;
import com.zentelin.callscreen.icalldialer.model.KeypadImagesDTO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KeypadImagesCallback implements Callback<KeypadImagesDTO> {
    /**
     * The value 0 selects the paging branch, and every other value selects the first-load branch.
     */
    public final int mode;
    public final Activity_Button_BG activity;

    public KeypadImagesCallback(Activity_Button_BG activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<KeypadImagesDTO> call, Response<KeypadImagesDTO> response) {
        switch (this.mode) {
            case 0:
                if (response.isSuccessful()) {
                    // An empty data list only drops the trailing placeholder.
                    if (response.body().getData().size() == 0) {
                        activity.items.remove(activity.items.size() - 1);
                        activity.adapter.f(activity.items.size());
                    } else {
                        activity.recyclerView.setVisibility(View.VISIBLE);
                        activity.items.remove(activity.items.size() - 1);
                        activity.adapter.f(activity.items.size());
                        // The limit is fixed before the loop, so adding items does not extend it.
                        // With 20 items left, i runs from 20 to 29 and only indices below the
                        // response size are added, so at most ten per call.
                        int limit = activity.items.size() + 9;
                        // Response data is indexed by list position, so the response must hold the
                        // full list from index 0, and entries already shown are skipped.
                        for (int i = activity.items.size(); i <= limit; i++) {
                            if (i < response.body().getData().size()) {
                                activity.items.add(response.body().getData().get(i));
                                // A row holding the item's premium flag is inserted under its
                                // category id when the table is missing or has no row for that id.
                                // Because of the short-circuit, recordExists is not called when
                                // the table is absent. A category already stored is not inserted
                                // again.
                                if (!activity.presenter.tableExists("BUTTON_BACKGROUND") || !activity.presenter.recordExists("CATEGORYID", response.body().getData().get(i).getCategoryId(), "BUTTON_BACKGROUND")) {
                                    activity.presenter.insertRecord("BUTTON_BACKGROUND", response.body().getData().get(i).getIs_premium(), response.body().getData().get(i).getCategoryId(), "CATEGORYID");
                                }
                                activity.adapter.e(activity.items.size());
                            }
                        }
                    }
                }
                // This runs even for an unsuccessful response, which adds nothing but still sets
                // firstLoad.
                activity.firstLoad = true;
                activity.loadMoreLayout.setVisibility(View.GONE);
                return;
            default:
                if (response.isSuccessful()) {
                    // An empty first page hides the list and shows the running shimmer, and items
                    // is left as it was.
                    if (response.body().getData().size() == 0) {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.shimmerLayout.setVisibility(View.VISIBLE);
                        activity.shimmerLayout.startShimmer();
                    } else {
                        KeypadImagesDTO body = response.body();
                        // The list is cleared only when data is present, so a repeated first load
                        // replaces the earlier entries instead of adding to them.
                        activity.items.clear();
                        for (int i2 = 0; i2 < 10 && i2 < body.getData().size(); i2++) {
                            activity.items.add(body.getData().get(i2));
                            if (!activity.presenter.tableExists("BUTTON_BACKGROUND") || !activity.presenter.recordExists("CATEGORYID", response.body().getData().get(i2).getCategoryId(), "BUTTON_BACKGROUND")) {
                                activity.presenter.insertRecord("BUTTON_BACKGROUND", response.body().getData().get(i2).getIs_premium(), response.body().getData().get(i2).getCategoryId(), "CATEGORYID");
                            }
                            activity.adapter.d();
                            // Data is non-empty in this branch, so the loop runs at least once and
                            // the shimmer is always stopped.
                            activity.shimmerLayout.stopShimmer();
                            activity.shimmerLayout.setVisibility(View.GONE);
                        }
                    }
                }
                activity.firstLoad = true;
                activity.loadMoreLayout.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Failures hide loadMoreLayout; firstLoad stays unset, so no further page is requested, and the
     * shimmer keeps its current state.
     */
    @Override
    public void onFailure(Call<KeypadImagesDTO> call, Throwable th) {
        activity.loadMoreLayout.setVisibility(View.GONE);
    }
}
