/*
 * Shows a three-column grid of online themes. Creating the view starts the shimmer and resolves
 * the host activity. Then, only when a network is present, it builds the DatabaseHelper and
 * WallpaperThemeAdapter and enqueues the theme request with a ContentLoadCallback. themes is
 * handed to the adapter by reference, so whatever fills it is seen by the adapter.
 */
package themes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.s_2;
import androidx.fragment.app.v_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;

import app.callscreen.ui.WallpaperThemeAdapter;

import app.ui.ContentLoadCallback;

import app.callscreen.listeners.RecyclerItemTypeAdapter;

import network.ApiClient;

import api.RingtoneApi;

import database.DatabaseHelper;

import java.util.ArrayList;

/** Grid of online call-screen themes loaded from the remote API. */
public class OnlineThemeFragment extends s_2 {

    /**
     * The same list object as the adapter's themes field.
     */
    public final ArrayList themes = new ArrayList<>();
    public final ArrayList pendingThemes = new ArrayList<>();
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public DatabaseHelper dbHelper;
    public ShimmerFrameLayout shimmerLayout;
    public FragmentActivity host;
    public WallpaperThemeAdapter adapter;

    @Override
    public final View r(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.activity_online_theme, container, false);
        RecyclerView recyclerView2 = inflate.findViewById(R.id.onlinetheam_recycleview);
        this.recyclerView = recyclerView2;
        shimmerLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer);
        RelativeLayout adContainer = (RelativeLayout) inflate.findViewById(R.id.ll_ad_bootom);
        v_2 hostCallback = L;
        // host is null when L is null; otherwise it is L's b field cast to FragmentActivity, and
        // it is later passed to the adapter.
        this.host = hostCallback == null ? null : (FragmentActivity) hostCallback.b;
        // The shimmer starts before the connectivity check, so when offline it keeps running
        // alongside the toast.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        ConnectivityManager cm = (ConnectivityManager) h().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        // The same test as in BackgroundFragment: a non-null active NetworkInfo below API 29, or
        // non-null capabilities for the active network from API 29 on. An exception leaves
        // isConnected false.
        if (cm != null) {
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    isConnected = cm.getActiveNetworkInfo() != null;
                } catch (Exception ex) {
                    ex.getMessage();
                }
            } else {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                isConnected = capabilities != null;
            }
        }

        if (isConnected) {
            this.dbHelper = new DatabaseHelper(h());
            h();
            this.gridLayoutManager = new GridLayoutManager(h(), 3);
            RingtoneApi apiService = (RingtoneApi) ApiClient.getClient().create(RingtoneApi.class);
            apiService.getOnlineThemes().enqueue(new ContentLoadCallback(1, this));

            this.recyclerView.setLayoutManager(this.gridLayoutManager);
            Context context2 = h();
            WallpaperThemeAdapter themeAdapter = new WallpaperThemeAdapter();
            themeAdapter.adapterType = "ONLINE_THEAME_ADAPTER";
            themeAdapter.themes = this.themes;
            themeAdapter.activity = this.host;
            themeAdapter.context = context2;
            this.adapter = themeAdapter;
            this.gridLayoutManager.setSpanSizeLookup(new RecyclerItemTypeAdapter(2, this));
            this.recyclerView.setAdapter(this.adapter);
        } else {
            Toast.makeText(h(), "Check Network Connectivity", Toast.LENGTH_SHORT).show();
        }

        return inflate;
    }

    @Override
    public final void w() {
        // Only sets V and does not touch the adapter, so it behaves the same whether the view was
        // created online or offline.
        this.V = true;
    }

}
