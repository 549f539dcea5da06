/*
 * Handles the Retrofit response for the background list and writes the outcome straight into the
 * fragment's public fields: items, adapter, shimmerLayout, loadMoreLayout and canLoadMore. The
 * fragment enqueues it with mode 1 for the first load. Mode 0 expects items to end in a trailing
 * entry, which it removes before appending. Each DataItem added is also recorded in the fragment's
 * DatabaseHelper by file name unless hasRecord already finds it. Every response sets canLoadMore
 * back to true. Only a page that runs past the returned data clears it.
 */
package themes;

import android.view.View;

import com.zentelin.callscreen.icalldialer.model.background.Background;
import com.zentelin.callscreen.icalldialer.model.background.DataItem;

import database.DatabaseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fills {@link BackgroundFragment} with backgrounds: mode 0 appends the next page, any other mode loads the first page. */
public final class BackgroundCallback implements Callback<Background> {

    public final int mode;
    public final BackgroundFragment fragmentRef;

    public BackgroundCallback(BackgroundFragment fragment, int mode) {
        this.mode = mode;
        this.fragmentRef = fragment;
    }

    @Override
    public void onResponse(Call<Background> call, Response<Background> response) {
        BackgroundFragment fragment = (BackgroundFragment) this.fragmentRef;

        // First-page path. An empty list keeps the shimmer showing in place of the grid. Otherwise
        // both lists are cleared and refilled from scratch.
        if (this.mode != 0) {
            if (response.isSuccessful()) {
                if (((Background) response.body()).getData().size() == 0) {
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.shimmerLayout.setVisibility(View.VISIBLE);
                    fragment.shimmerLayout.startShimmer();
                } else {
                    Background background = (Background) response.body();
                    BackgroundFragment fragment1 = (BackgroundFragment) this.fragmentRef;
                    fragment1.pendingItems.clear();
                    fragment1.items.clear();

                    // Takes at most the first 15 entries. Later entries are reached through the
                    // mode 0 path, which indexes the response from the current item count.
                    for (int loopIterator = 0; loopIterator < 15 && loopIterator < background.getData().size(); loopIterator++) {
                        fragment1.items.add((DataItem) background.getData().get(loopIterator));

                        // Adds a FILE row with the entry's premium flag only when hasRecord finds
                        // none for this file name, so a repeated load does not add the same name
                        // again.
                        if (!fragment1.dbHelper.hasRecord("FILE", ((DataItem) background.getData().get(loopIterator)).getFileName(), "CALL_SCREEN_WALLPAPER_IMAGE")) {
                            DatabaseHelper dbHelper = fragment1.dbHelper;
                            String str2 = ((DataItem) background.getData().get(loopIterator)).getFileName();
                            dbHelper.addRecord("CALL_SCREEN_WALLPAPER_IMAGE", ((DataItem) background.getData().get(loopIterator)).getIs_premium(), str2, "FILE");
                        }

                        // These calls sit inside the loop, so they run once per added entry rather
                        // than once per page.
                        fragment1.adapter.d();
                        fragment1.shimmerLayout.stopShimmer();
                        ((BackgroundFragment) this.fragmentRef).shimmerLayout.setVisibility(View.GONE);
                    }
                }
            }
            ((BackgroundFragment) this.fragmentRef).canLoadMore = true;
        } else {
            ((BackgroundFragment) this.fragmentRef).canLoadMore = true;
            // Append path. An empty response only removes the trailing entry and calls f with the
            // reduced size.
            if (response.isSuccessful()) {
                if (((Background) response.body()).getData().size() == 0) {
                    ((BackgroundFragment) this.fragmentRef).items.remove(((BackgroundFragment) this.fragmentRef).items.size() - 1);
                    ((BackgroundFragment) this.fragmentRef).adapter.f(((BackgroundFragment) this.fragmentRef).items.size());
                } else {
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    Background responseBody = (Background) response.body();

                    // drop the trailing placeholder before appending the next page
                    ((BackgroundFragment) this.fragmentRef).items.remove(((BackgroundFragment) this.fragmentRef).items.size() - 1);
                    ((BackgroundFragment) this.fragmentRef).adapter.f(((BackgroundFragment) this.fragmentRef).items.size());
                    int length = ((BackgroundFragment) this.fragmentRef).items.size();

                    // Evaluates to length + 9. With 15 items, the loop reads response entries 15
                    // through 24.
                    int index = ((length + 9) - length) + length;
                    // An index past the response size does not end the loop; each such index
                    // clears canLoadMore and hides loadMoreLayout. For example, with 15 items and
                    // 20 entries, entries 15 to 19 are appended and indexes 20 to 24 mark the end.
                    for (int i = length; i <= index; i++) {
                        if (i < responseBody.getData().size()) {
                            ((BackgroundFragment) this.fragmentRef).items.add((DataItem) responseBody.getData().get(i));
                            // Same once-per-file-name recording as the first-page path.
                            if (!((BackgroundFragment) this.fragmentRef).dbHelper.hasRecord("FILE", ((DataItem) ((Background) response.body()).getData().get(i)).getFileName(), "CALL_SCREEN_WALLPAPER_IMAGE")) {
                                DatabaseHelper dbHelper = ((BackgroundFragment) this.fragmentRef).dbHelper;
                                String str3 = ((DataItem) ((Background) response.body()).getData().get(i)).getFileName();
                                dbHelper.addRecord("CALL_SCREEN_WALLPAPER_IMAGE", ((DataItem) ((Background) response.body()).getData().get(i)).getIs_premium(), str3, "FILE");
                            }
                            ((BackgroundFragment) this.fragmentRef).adapter.e(((BackgroundFragment) this.fragmentRef).items.size());
                        } else {
                            ((BackgroundFragment) this.fragmentRef).canLoadMore = false;
                            ((BackgroundFragment) this.fragmentRef).loadMoreLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
            ((BackgroundFragment) this.fragmentRef).loadMoreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<Background> call, Throwable th) {
        // Only the append path hides its progress row on failure; a failed first load leaves the
        // shimmer and canLoadMore as they were.
        if (this.mode == 0) {
            ((BackgroundFragment) this.fragmentRef).loadMoreLayout.setVisibility(View.GONE);
        }
    }
}
