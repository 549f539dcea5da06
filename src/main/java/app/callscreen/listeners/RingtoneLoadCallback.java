/*
 * Retrofit callback for the online ringtone list in Activity_Ringtons_Activity: mode 0 handles a
 * load-more page and any other mode handles the first page. The first page appends up to ten
 * response items to ringtones. A load-more response drops the list's last entry, then appends the
 * response items at the next ten indices. For each added item, a RINGTONE record keyed by name is
 * saved through onlineRingtoneAd, unless the category exists and already holds that name. Every
 * response, successful or not, sets isFirstLoad.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Ringtons_Activity;
import com.zentelin.callscreen.icalldialer.model.ringtone.RingtoneDataItem;
import com.zentelin.callscreen.icalldialer.model.ringtone.RingtoneModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RingtoneLoadCallback implements Callback {
    /**
     * 0 selects the load-more handling; any other value selects the first page, the reverse of the
     * keypad wallpaper callback.
     */
    public final int mode;
    public final Activity_Ringtons_Activity activity;

    public RingtoneLoadCallback(Activity_Ringtons_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A failed load-more only hides the footer. A failed first page hides the list and leaves
        // the shimmer running.
        switch (this.mode) {
            case 0:
                this.activity.loadMoreLayout.setVisibility(View.GONE);
                return;
            default:
                this.activity.shimmerLayout.setVisibility(View.VISIBLE);
                this.activity.shimmerLayout.startShimmer();
                this.activity.recyclerView.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: {
                Activity_Ringtons_Activity activity;
                if (response.isSuccessful()) {
                    // An empty page still removes the last entry and tells the adapter about that
                    // position.
                    if (((RingtoneModel) response.body()).getData().size() == 0) {
                        this.activity.ringtones.remove(this.activity.ringtones.size() - 1);
                        this.activity.ringtoneAdapter.notifyItemRemoved(this.activity.ringtones.size());
                    } else {
                        this.activity.recyclerView.setVisibility(View.VISIBLE);
                        ArrayList arrayList = this.activity.ringtones;
                        // The list's last entry is dropped before the new page is appended. An
                        // empty response drops it as well.
                        arrayList.remove(arrayList.size() - 1);
                        this.activity.ringtoneAdapter.notifyItemRemoved(arrayList.size());
                        // Appends the response items at indices size through size+9 that exist.
                        // With 20 entries left, indices 20 to 29 are taken.
                        int size = arrayList.size();
                        int i = size;
                        int i2 = size + 9;
                        while (i <= i2) {
                            // Response items are read at the list's own positions, so only a
                            // response longer than the list adds anything.
                            if (i < ((RingtoneModel) response.body()).getData().size()) {
                                arrayList.add(((RingtoneModel) response.body()).getData().get(i));
                                boolean hasCategory = this.activity.onlineRingtoneAd.hasCategory("RINGTONE");
                                activity = this.activity;
                                // When hasCategory reports no RINGTONE category, the lookup is
                                // skipped and the record is saved directly.
                                if (!hasCategory || !activity.onlineRingtoneAd.recordExists("NAME", ((RingtoneModel) response.body()).getData().get(i).getName(), "RINGTONE")) {
                                    activity.onlineRingtoneAd.saveRecord("RINGTONE", ((RingtoneModel) response.body()).getData().get(i).getIsPremium(), ((RingtoneModel) response.body()).getData().get(i).getName(), "NAME");
                                }
                                this.activity.ringtoneAdapter.notifyItemInserted(arrayList.size());
                            }
                            i++;
                        }
                    }
                }
                // These run whatever the response status, so an unsuccessful page still hides the
                // footer.
                this.activity.isFirstLoad = true;
                this.activity.loadMoreLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                if (response.isSuccessful()) {
                    RingtoneModel accessoriesModel = (RingtoneModel) response.body();
                    // The first page takes items 0 to 9, or as many of them as the response
                    // carries.
                    for (int i3 = 0; i3 < 10 && i3 < accessoriesModel.getData().size(); i3++) {
                        this.activity.ringtones.add(accessoriesModel.getData().get(i3));
                        boolean hasCategory2 = this.activity.onlineRingtoneAd.hasCategory("RINGTONE");
                        Activity_Ringtons_Activity activity2 = this.activity;
                        if (!hasCategory2 || !activity2.onlineRingtoneAd.recordExists("NAME", ((RingtoneModel) response.body()).getData().get(i3).getName(), "RINGTONE")) {
                            activity2.onlineRingtoneAd.saveRecord("RINGTONE", ((RingtoneModel) response.body()).getData().get(i3).getIsPremium(), ((RingtoneModel) response.body()).getData().get(i3).getName(), "NAME");
                        }
                        // The shimmer stop and the full adapter refresh run once per added item,
                        // up to ten times. With an empty page they never run, and the shimmer
                        // stays visible.
                        this.activity.shimmerLayout.stopShimmer();
                        this.activity.shimmerLayout.setVisibility(View.GONE);
                        this.activity.recyclerView.setVisibility(View.VISIBLE);
                        this.activity.ringtoneAdapter.notifyDataSetChanged();
                    }
                }
                // The first-page path sets isFirstLoad whether or not the response succeeded, and
                // it never touches loadMoreLayout.
                this.activity.isFirstLoad = true;
                return;
            }
        }
    }
}
