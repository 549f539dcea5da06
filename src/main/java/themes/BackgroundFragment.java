/*
 * Shows a three-column grid of call-screen backgrounds and handles images returned from other
 * activities. When the view is created it checks connectivity. Only when online does it build the
 * DatabaseHelper and adapter and enqueue the request whose BackgroundCallback fills items and
 * toggles the shimmer and load-more views. items is the same list object the ThemeAdapter reads,
 * so the callback's edits reach the adapter directly. A returned image goes either to cropping or
 * to a preview screen, depending on the request code.
 */
package themes;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.s_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.n0_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_IMage_Preview;
import com.zentelin.callscreen.icalldialer.newcrop.CropActivity;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.ui.ThemeAdapter;

import api.RingtoneApi;

import database.DatabaseHelper;

import app.callscreen.listeners.RecyclerItemTypeAdapter;

import network.ApiClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import imaging.BitmapHolder;

/** Grid of default call-screen backgrounds loaded from the remote API, plus handling of picked images. */
public class BackgroundFragment extends s_2 {

    public View rootView;
    public RecyclerView recyclerView;
    public DatabaseHelper dbHelper;
    public RelativeLayout loadMoreLayout;
    public GridLayoutManager gridLayoutManager;
    public ThemeAdapter adapter;

    /**
     * Cleared by BackgroundCallback together with items on each first-page load.
     */
    public final ArrayList pendingItems = new ArrayList<>();
    /**
     * Shared by reference with ThemeAdapter.items; BackgroundCallback adds entries to it and
     * removes them.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Written by BackgroundCallback: true after each response, false once a page runs past the
     * returned data.
     */
    public boolean canLoadMore = true;

    public int pageSize;
    public int pageOffset;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * A null cursor falls back to the Uri's own path, as does a cursor with no first row or no
     * "_data" column.
     */
    public final String getPathFromUri ( Uri path) {
        Cursor cursor = h().getContentResolver().query(path, null, null, null, null);
        if (cursor == null) {
            return path.getPath();
        }
        // The finally block closes the cursor on every return made after a non-null query result.
        try {
            int index = cursor.getColumnIndex("_data");
            if (!cursor.moveToFirst() || index < 0) {
                return path.getPath();
            }
            // When the row has a _data column, its stored file path is returned instead of the
            // Uri's path.
            String document_id = cursor.getString(index);
            return document_id;
        } finally {
            cursor.close();
        }
    }


    // request 123 sends the returned image to cropping; any other successful result opens the preview
    @Override
    public final void o(int requestCode, int resultCode, Intent data) {
        super.o(requestCode, resultCode, data);
        if (requestCode == 123 && data != null && data.getData() != null) {
            try {
                SP_Helper.putbooleanValueInSharedpreference(h(), SP_Helper.IS_GALLERY, false);
                // The decoded image goes into the static BitmapHolder.bitmap field, and the Uri is
                // passed as the image_name extra, before CropActivity is started.
                BitmapHolder.bitmap = MediaStore.Images.Media.getBitmap(h().getContentResolver(), data.getData());
                Intent intent = new Intent(h(), CropActivity.class);
                intent.putExtra("image_name", data.getData());
                O(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == -1) {
            try {
                Uri new_name = data.getData();
                Uri content_uri = new_name;
                File original_file = new File(getPathFromUri(new_name));
                // The decoded bitmap is discarded, but an IOException from this call skips
                // launching the preview.
                MediaStore.Images.Media.getBitmap(h().getContentResolver(), data.getData());
                Intent intent = new Intent(h(), Activity_Calling_Theme_IMage_Preview.class);
                // The extra carries the resolved path: the _data column value or the Uri's own
                // path.
                intent.putExtra("theampath1", getPathFromUri( content_uri));
                O(intent);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }


    @Override
    public final void q(Bundle savedInstanceState) {
        super.q(savedInstanceState);
    }

    @Override
    public final View r( LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.activity_theme_bg, container, false);
        this.rootView = inflate;
        // Runs on every view creation, whether or not the device turns out to be online.
        Utils.createFolderInAppPackage(h(), "Default Background");
        LinearLayout img_back =  this.rootView.findViewById(R.id.img_back);
        this.loadMoreLayout = (RelativeLayout) this.rootView.findViewById(R.id.loadmore);
        RelativeLayout adContainer = (RelativeLayout) this.rootView.findViewById(R.id.ll_ad_bootom);
        shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        Context context1 = h();
        this.gridLayoutManager = new GridLayoutManager(context1, 3);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.default_bg_recycleview);
        boolean z = false;
        // Below API 29, a non-null active NetworkInfo counts as connected, and any exception
        // leaves z false. From API 29 on, any non-null capabilities for the active network count,
        // without checking a specific capability.
        ConnectivityManager connectivityManager = (ConnectivityManager) h().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    z = connectivityManager.getActiveNetworkInfo() != null;
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                z = networkCapabilities != null;
            }
        }
        // When offline, dbHelper and adapter stay null, and w() guards its adapter call for that
        // case.
        if (z) {
            Context context2 = h();
            // dbHelper has to exist before the request is enqueued, since BackgroundCallback uses
            // it for every added item.
            this.dbHelper = new DatabaseHelper(context2);
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            ((RingtoneApi) ApiClient.getClient().create(RingtoneApi.class)).getBackgrounds().enqueue(new BackgroundCallback( this, 1));
            this.recyclerView.setLayoutManager(this.gridLayoutManager);
            FragmentActivity mContext = H();
            FragmentActivity mActivity = H();
            ThemeAdapter themeAdapter = new ThemeAdapter();
            // context and activity are static on ThemeAdapter, so each new view of this fragment
            // overwrites them for every instance.
            ThemeAdapter.context = mContext;
            ThemeAdapter.activity = mActivity;
            themeAdapter.items = this.items;
            this.adapter = themeAdapter;
            this.gridLayoutManager.setSpanSizeLookup(new RecyclerItemTypeAdapter( 3, this));
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.setOnScrollListener(new m_2(5, this));
        } else {
            Toast.makeText(h(), "Check Network Connectivity", Toast.LENGTH_SHORT).show();
        }

        return this.rootView;
    }

    @Override
    public final void w() {
        this.V = true;
        // adapter is null when the view was created offline; the guard keeps d from being called
        // on null.
        n0_2 adapter = this.adapter;
        if (adapter != null) {
            adapter.d();
        }
    }
}
