/*
 * Runs the first-launch intro as an AppIntro slider. onCreate applies the saved locale and shows a
 * banner ad unless a purchase is recorded. It then adds three common slides and either two
 * Xiaomi-only slides or one default slide, and styles the pager. onPageSelected keeps currentPage
 * up to date, and onBackPressed reads it to decide between leaving and paging back. onDonePressed
 * finishes the intro only once the app is the default, by setting the "apintrofinish" flag that
 * the splash screen reads, and then opens MainActivity.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroPageTransformerType;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import dc.FirstSlideFragment;
import dc.SecondSlideFragment;
import dc.ThirdSlideFragment;
import dc.XiaomiSlideFragment;
import dc.XiaomiExtraSlideFragment;
import dc.DefaultSlideFragment;

public final class AppIntroActivity extends AppIntro {

    /**
     * Written only by onPageSelected. It starts at 0, so pressing Back before any page change
     * takes the exit path in onBackPressed.
     */
    public int currentPage;
    public RelativeLayout bottomAdLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String lang = new PrefManager(this).getString("key_prefs_lang");
        Utils.setApplicationLocale(lang, this);
        Utils.hide_navigation(this);
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.ll_ad_bootom);
        this.bottomAdLayout = (RelativeLayout) findViewById(R.id.ll_ad_bootom1);
        // A recorded purchase hides the whole bottom ad area. Otherwise the area is shown and the
        // banner is requested into it.
        if (Constant.getPurchaseValueFromPref(this)) {
            this.bottomAdLayout.setVisibility(View.GONE);
        } else {
            this.bottomAdLayout.setVisibility(View.VISIBLE);
            // The shimmer starts before the banner request, and the same shimmer view is passed to
            // showBanner together with the two containers.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
            FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.banner_container);
            googleMasterOffline.getInstance().showBanner(
                    this, shimmerFrameLayout,
                    this.bottomAdLayout, bannerContainer, Utils.appintro_banner
            );
        }
        // Set on every creation of this screen, before any slide is added, so it records that the
        // guide was opened, not that it was finished.
        new PrefManager(this).setBoolean("openguid", Boolean.TRUE);

        int firstPageId = FirstSlideFragment.pageId;
        Fragment firstSlide = new FirstSlideFragment();
        Bundle firstArgs = new Bundle();
        firstArgs.putString("param1", "");
        firstArgs.putString("param2", "");
        firstSlide.setArguments(firstArgs);
        addSlide(firstSlide);

        int secondPageId = SecondSlideFragment.pageId;
        Fragment secondSlide = new SecondSlideFragment();
        Bundle secondArgs = new Bundle();
        secondArgs.putString("param1", "");
        secondArgs.putString("param2", "");
        secondSlide.setArguments(secondArgs);
        addSlide(secondSlide);

        int thirdPageId = ThirdSlideFragment.pageId;
        Fragment thirdSlide = new ThirdSlideFragment();
        Bundle thirdArgs = new Bundle();
        thirdArgs.putString("param1", "");
        thirdArgs.putString("param2", "");
        thirdSlide.setArguments(thirdArgs);
        addSlide(thirdSlide);

        Fragment lastSlide;
        // The match is exact and case-sensitive against Build.MANUFACTURER. Xiaomi devices get
        // five slides in total, and all other devices get four.
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            int xiaomiPageId = XiaomiSlideFragment.pageId;
            XiaomiSlideFragment xiaomiSlide = new XiaomiSlideFragment();
            Bundle xiaomiArgs = new Bundle();
            // The Xiaomi slide uses the key names from its own fields, while every other slide
            // uses the literal "param1" and "param2".
            xiaomiArgs.putString(xiaomiSlide.firstParamKey, "");
            xiaomiArgs.putString(xiaomiSlide.secondParamKey, "");
            xiaomiSlide.setArguments(xiaomiArgs);
            addSlide(xiaomiSlide);

            int xiaomiExtraPageId = XiaomiExtraSlideFragment.pageId;
            lastSlide = new XiaomiExtraSlideFragment();
            Bundle extraArgs = new Bundle();
            extraArgs.putString("param1", "");
            extraArgs.putString("param2", "");
            lastSlide.setArguments(extraArgs);
        } else {
            int defaultPageId = DefaultSlideFragment.pageId;
            lastSlide = new DefaultSlideFragment();
            Bundle defaultArgs = new Bundle();
            defaultArgs.putString("param1", "");
            defaultArgs.putString("param2", "");
            lastSlide.setArguments(defaultArgs);
        }
        // Adds whichever last slide the manufacturer branch built, so the Xiaomi extra slide or
        // the default slide is always the final page.
        addSlide(lastSlide);

        showStatusBar(true);
        setStatusBarColorRes(R.color.trans);
        setNavBarColorRes(R.color.trans);
        setIndicatorEnabled(true);
        // With skipping disabled, the only way forward is paging to the end and pressing done.
        setSkipButtonEnabled(false);
        setTransformer(new AppIntroPageTransformerType.Parallax(1.0, -1.0, 2.0));
        setIndicatorColor(getColor(R.color.bluelightcolor), getColor(R.color.gray));
    }

    /**
     * Replaces the done button's background and icon. It looks the button up twice, and it needs
     * R.id.done to resolve to an ImageButton in the current layout.
     */
    public final void styleDoneButton() {
        ((ImageButton) findViewById(R.id.done))
                .setBackground(getResources().getDrawable(R.drawable.dialer_fill_color));
        ((ImageButton) findViewById(R.id.done))
                .setImageResource(R.drawable.ic_baseline_white_done_24);
    }

    @Override
    public final void onBackPressed() {
        // On the first slide, Back closes this activity and the activities below it in the task.
        // On any later slide, the library's own Back handling runs.
        if (this.currentPage == 0) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // If the app is not the default, a toast is shown and the user stays on the intro with no
        // flag set. Otherwise the finish flag is stored and MainActivity is started, and this
        // activity is not finished.
        if (!Utils.isAppDefaultSet(this)) {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.notdefault),
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            new PrefManager(this).setBoolean("apintrofinish", Boolean.TRUE);
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.currentPage = position;
    }
}
