package androidx.recyclerview.widget;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Button_BG;
import com.zentelin.callscreen.icalldialer.activity.Activity_Change_Call_Button;
import com.zentelin.callscreen.icalldialer.activity.Activity_Ringtons_Activity;
import com.zentelin.callscreen.icalldialer.activity.KeypadActivity;

import java.util.ArrayList;

import api.RingtoneApi;
import app.callscreen.listeners.CallButtonCallback;
import app.callscreen.listeners.KeypadImagesCallback;
import app.callscreen.listeners.KeypadWallpaperCallback2;
import app.callscreen.listeners.RingtoneLoadCallback;
import network.ApiClient;
import themes.BackgroundCallback;
import themes.BackgroundFragment;

/**
 * Load-more scroll listener shared by the online catalogue lists. kind picks the screen held in
 * target:
 * <ul>
 *   <li><b>1</b> — {@link Activity_Button_BG}: next page of button styles</li>
 *   <li><b>2</b> — {@link Activity_Change_Call_Button}: next page of call buttons</li>
 *   <li><b>3</b> — {@link Activity_Ringtons_Activity}: next page of ringtones</li>
 *   <li><b>4</b> — {@link KeypadActivity}: next page of keypad wallpapers</li>
 *   <li><b>5</b> — {@link BackgroundFragment}: next page of backgrounds</li>
 * </ul>
 * Once the list cannot scroll further down and no page is loading, the screen's flag is cleared,
 * a trailing placeholder (a copy of the last entry) is appended, the load-more row is shown and
 * the catalogue is asked again; the page callback drops the placeholder, appends the next page
 * and sets the flag again.
 */
public final class m_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling up, or a list that can still move down, starts nothing.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        switch (this.kind) {
            case 1: {
                Activity_Button_BG activity = (Activity_Button_BG) this.target;
                if (!activity.firstLoad || !addPlaceholder(activity.items)) {
                    return;
                }
                activity.firstLoad = false;
                activity.adapter.e(activity.items.size() - 1);
                activity.loadMoreLayout.setVisibility(View.VISIBLE);
                ApiClient.getRetrofit().create(RingtoneApi.class).getButtonStyles().enqueue(new KeypadImagesCallback(activity, 0));
                return;
            }
            case 2: {
                Activity_Change_Call_Button activity = (Activity_Change_Call_Button) this.target;
                if (!activity.firstLoad || !addPlaceholder(activity.items)) {
                    return;
                }
                activity.firstLoad = false;
                activity.callButtonAdapter.e(activity.items.size() - 1);
                activity.loadMoreLayout.setVisibility(View.VISIBLE);
                ApiClient.getRetrofit().create(RingtoneApi.class).fetchRingtones().enqueue(new CallButtonCallback(activity, 0));
                return;
            }
            case 3: {
                Activity_Ringtons_Activity activity = (Activity_Ringtons_Activity) this.target;
                if (!activity.isFirstLoad || !addPlaceholder(activity.ringtones)) {
                    return;
                }
                activity.isFirstLoad = false;
                activity.ringtoneAdapter.notifyItemInserted(activity.ringtones.size() - 1);
                activity.loadMoreLayout.setVisibility(View.VISIBLE);
                ApiClient.getClient().create(RingtoneApi.class).getRingtones().enqueue(new RingtoneLoadCallback(activity, 0));
                return;
            }
            case 4: {
                KeypadActivity activity = (KeypadActivity) this.target;
                if (!activity.firstLoad || !addPlaceholder(activity.wallpapers)) {
                    return;
                }
                activity.firstLoad = false;
                activity.wallpaperAdapter.e(activity.wallpapers.size() - 1);
                activity.loadMoreLayout.setVisibility(View.VISIBLE);
                ApiClient.getClient().create(RingtoneApi.class).getKeypadBackgrounds().enqueue(new KeypadWallpaperCallback2(activity, 1));
                return;
            }
            default: {
                BackgroundFragment fragment = (BackgroundFragment) this.target;
                if (!fragment.canLoadMore || !addPlaceholder(fragment.items)) {
                    return;
                }
                fragment.canLoadMore = false;
                fragment.adapter.e(fragment.items.size() - 1);
                fragment.loadMoreLayout.setVisibility(View.VISIBLE);
                ApiClient.getClient().create(RingtoneApi.class).getBackgrounds().enqueue(new BackgroundCallback(fragment, 0));
                return;
            }
        }
    }

    // An empty list has nothing to page after, so no placeholder is added and no page is asked.
    private static boolean addPlaceholder(ArrayList items) {
        if (items.isEmpty()) {
            return false;
        }
        items.add(items.get(items.size() - 1));
        return true;
    }
}
