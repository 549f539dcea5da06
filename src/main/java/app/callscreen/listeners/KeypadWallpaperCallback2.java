/*
 * Retrofit callback for the keypad wallpaper list in KeypadActivity: mode 0 handles the first load
 * and any other mode handles loading more. The first load replaces wallpapers with up to 15 items
 * from the response. A later load drops the list's last entry and appends the response items at
 * the next ten indices. Each added item's file name is saved through keypadHelper under
 * KEYPAD_WALLPAPER unless a record already exists. firstLoad is set and loadMoreLayout hidden
 * after a successful first load, and after any load-more response.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.KeypadActivity;
import com.zentelin.callscreen.icalldialer.model.background.Background;
import com.zentelin.callscreen.icalldialer.model.background.DataItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class KeypadWallpaperCallback2 implements Callback {
    /**
     * 0 selects the first-page handling; any other value selects the load-more handling.
     */
    public final int mode;
    public final KeypadActivity activity;

    public KeypadWallpaperCallback2(KeypadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A failed first load keeps the shimmer placeholder running. A failed load-more only hides
        // the loading footer and leaves the list as it is.
        switch (this.mode) {
            case 0:
                this.activity.loadingShimmer.startShimmer();
                this.activity.loadingShimmer.setVisibility(View.VISIBLE);
                return;
            default:
                this.activity.loadMoreLayout.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: {
                if (response.isSuccessful()) {
                    int i = 0;
                    // An empty first page hides the list and keeps the shimmer visible in its
                    // place.
                    if (((Background) response.body()).getData().size() == 0) {
                        this.activity.recyclerView.setVisibility(View.GONE);
                        this.activity.loadingShimmer.startShimmer();
                        this.activity.loadingShimmer.setVisibility(View.VISIBLE);
                    } else {
                        Background background = (Background) response.body();
                        this.activity.wallpapers.clear();
                        // Copies the response indices 0 to 14 that exist, so a response of 8 items
                        // adds 8.
                        while (i < 15) {
                            if (i < ((Background) response.body()).getData().size()) {
                                this.activity.wallpapers.add(background.getData().get(i));
                                // Records are keyed by file name, so a wallpaper already recorded
                                // is not saved again.
                                if (!this.activity.keypadHelper.recordExists("FILE", ((Background) response.body()).getData().get(i).getFileName(), "KEYPAD_WALLPAPER")) {
                                    this.activity.keypadHelper.saveRecord("KEYPAD_WALLPAPER", ((Background) response.body()).getData().get(i).getIs_premium(), ((Background) response.body()).getData().get(i).getFileName(), "FILE");
                                }
                                this.activity.wallpaperAdapter.d();
                                this.activity.loadingShimmer.stopShimmer();
                                this.activity.loadingShimmer.setVisibility(View.GONE);
                            }
                            i++;
                        }
                    }
                    // Only a successful first response reaches these lines; an unsuccessful one
                    // leaves firstLoad and the footer untouched.
                    this.activity.firstLoad = true;
                    this.activity.loadMoreLayout.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                if (response.isSuccessful()) {
                    if (((Background) response.body()).getData().size() == 0) {
                        // An empty page still removes the list's last entry and reports that
                        // position to the adapter.
                        this.activity.wallpapers.remove(this.activity.wallpapers.size() - 1);
                        this.activity.wallpaperAdapter.f(this.activity.wallpapers.size());
                    } else {
                        this.activity.recyclerView.setVisibility(View.VISIBLE);
                        ArrayList arrayList = this.activity.wallpapers;
                        arrayList.remove(arrayList.size() - 1);
                        this.activity.wallpaperAdapter.f(arrayList.size());
                        // Appends the response items at indices size through size+9 that exist.
                        // With 15 entries kept, indices 15 to 24 are added.
                        int size = arrayList.size();
                        int i2 = size;
                        int i3 = size + 9;
                        while (i2 <= i3) {
                            // The response is read at the list's current positions rather than
                            // from 0, so only a response longer than the list adds anything.
                            if (i2 < ((Background) response.body()).getData().size()) {
                                arrayList.add(((Background) response.body()).getData().get(i2));
                                if (!this.activity.keypadHelper.recordExists("FILE", ((Background) response.body()).getData().get(i2).getFileName(), "KEYPAD_WALLPAPER")) {
                                    this.activity.keypadHelper.saveRecord("KEYPAD_WALLPAPER", ((Background) response.body()).getData().get(i2).getIs_premium(), ((Background) response.body()).getData().get(i2).getFileName(), "FILE");
                                }
                                this.activity.wallpaperAdapter.e(arrayList.size());
                            }
                            i2++;
                        }
                    }
                }
                // Unlike the first-load branch, these run even when the response was unsuccessful.
                this.activity.firstLoad = true;
                this.activity.loadMoreLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
