/*
 * A lazily created singleton with no state; its one method requests a single native ad for the
 * unit id in Utils.nativeAd and swaps the shimmer placeholder for the result. Each call builds a
 * new AdLoader and AdRequest. When two loads succeed, the later one to arrive replaces the earlier
 * ad, because each success clears the container first.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zentelin.callscreen.icalldialer.R;

/**
 * Online-ads helper (singleton) next to googleMasterOffline: a native banner shown in a container
 * while a shimmer placeholder runs; on failure both are hidden.
 */
public class googleMaster {
    private static googleMaster instance;

    public static synchronized googleMaster getInstance() {
        if (instance == null) {
            instance = new googleMaster();
        }
        return instance;
    }

    public void showNativeBanner(final Activity context, final FrameLayout frameLayout, final ShimmerFrameLayout shimmerLayout) {
        AdLoader adLoader = new AdLoader.Builder(context, Utils.nativeAd)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The layout's root must be a NativeAdView because it is cast directly. It
                        // is inflated without a parent, then becomes the container's only child
                        // after removeAllViews.
                        NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.google_native_small_banner, null);
                        adView.setNativeAd(nativeAd);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        frameLayout.setVisibility(View.VISIBLE);
                        shimmerLayout.stopShimmer();
                        shimmerLayout.setVisibility(View.GONE);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the container and the shimmer are both hidden, so no empty ad
                        // space is left.
                        frameLayout.setVisibility(View.GONE);
                        shimmerLayout.stopShimmer();
                        shimmerLayout.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
