/*
 * Builds the settings screen inside the given activity. The constructor loads preferences, picks
 * between the premium layout and the ad-supported layout, syncs the do-not-disturb switch icon,
 * styles the collapsing toolbar, registers the review callback and gives every row a click
 * listener. Each listener holds this object and reads its public fields, chiefly activity, canRate
 * and requestManager, so the screen is the shared state for all of them. hideSettingsOverlay and
 * showSettingsOverlay then toggle the whole settings layout.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.RingtoneApi;
import network.ApiClient;
import app.callscreen.ui.MixedItemAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SettingsScreen {
    public MixedItemAdapter adService;

    /**
     * The constructor always sets this to true or false from the stored doNotDisturb flag.
     */
    public Boolean doNotDisturbEnabled = false;
    /**
     * Starts false and is set only by ReviewCallback.onSuccess; until then RateAppListener takes
     * its non-rating branch.
     */
    public boolean canRate = false;
    public final Activity activity;
    /**
     * ReviewCallback hands its ReviewInfo to this object.
     */
    public final com.google.android.gms.internal.measurement.u_2 requestManager;
    public final RecyclerView recyclerView;
    public final CardView adCardGone;

    public final CoordinatorLayout settingLayout;
    public final LinearLayout flashLayout;
    public final LinearLayout themeLayout;
    public final LinearLayout mostLayout;
    public final LinearLayout blockLayout;
    public final LinearLayout announcerLayout;
    public final LinearLayout fakeCallLayout;
    public final LinearLayout ringtoneLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout rateLayout;
    public final LinearLayout privacyLayout;
    public final LinearLayout speedDialLayout;
    public final LinearLayout defaultBgLayout;
    public final LinearLayout disturbLayout;
    public final LinearLayout quickResponseLayout;
    public final LinearLayout btnStyleLayout;
    public final LinearLayout generalLayout;
    public final LinearLayout helpLayout;
    public final LinearLayout languageLayout;
    public final LinearLayout callPopupLayout;
    public final LinearLayout chooseBgLayout;
    public final LinearLayout premiumLayout;
    public final CardView adLayout;
    public final LinearLayout themeCardLayout;
    public final Toolbar toolbar;
    public final View dividerView;
    /**
     * Static, so the most recently built screen's view replaces any earlier one and code outside
     * this instance can reach it.
     */
    public static ImageView doNotDisturbIcon;

    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout themeAnimLayout;
    public final LinearLayout checkUpdateLayout;

    /**
     * The activity must already have its layout set, as every view below is found by id and used
     * without null checks.
     */
    public SettingsScreen(Activity activity) {
        this.activity = activity;

        PreferenceManager.Companion preferenceManager = PreferenceManager.Companion;
        preferenceManager.init(activity);
        // Utils.isAdsShow is a static flag: the reward ad is loaded only by a screen built while
        // it is false, and later screens skip the load.
        if (!Utils.isAdsShow) {
            googleMasterOffline.getInstance().loadrewardads(activity);
            Utils.isAdsShow = true;
        }

        new PrefManager(activity);

        this.requestManager = com.bumptech.glide.c_2.m(activity);

        this.recyclerView = activity.findViewById(R.id.recycler_view);
        // The list gets a vertical LinearLayoutManager here, before any adapter can lay out rows
        // in it.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        this.adCardGone = activity.findViewById(R.id.adcardgone);
        this.settingLayout = activity.findViewById(R.id.setting_layout);

        activity.getSharedPreferences(
                "myprefs", 0);

        this.flashLayout = activity.findViewById(R.id.liner_call_flash);
        this.themeLayout = activity.findViewById(R.id.liner_caller_theme);
        this.mostLayout = activity.findViewById(R.id.linMost);
        this.blockLayout = activity.findViewById(R.id.liner_call_block);
        this.announcerLayout = activity.findViewById(R.id.lin_choose_announcer);
        this.fakeCallLayout = activity.findViewById(R.id.lin_fake_call);
        this.ringtoneLayout = activity.findViewById(R.id.lin_ringtone);
        this.shareLayout = activity.findViewById(R.id.share_app);
        this.rateLayout = activity.findViewById(R.id.rate_app);
        this.privacyLayout = activity.findViewById(R.id.privacy);
        this.speedDialLayout = activity.findViewById(R.id.lin_speed_dial);
        this.defaultBgLayout = activity.findViewById(R.id.lin_default_bg);
        this.disturbLayout = activity.findViewById(R.id.liner_disturb);
        this.quickResponseLayout = activity.findViewById(R.id.liner_quick_response);
        this.btnStyleLayout = activity.findViewById(R.id.lin_btn_style);
        this.generalLayout = activity.findViewById(R.id.lin_general);
        this.helpLayout = activity.findViewById(R.id.lin_help);
        this.languageLayout = activity.findViewById(R.id.lin_language);
        this.callPopupLayout = activity.findViewById(R.id.lin_callpopup);
        this.chooseBgLayout = activity.findViewById(R.id.lin_choose_bg);
        this.premiumLayout = activity.findViewById(R.id.linpremium);
        this.adLayout = activity.findViewById(R.id.ad_layout);

        this.themeCardLayout = activity.findViewById(R.id.theme);
        toolbar = activity.findViewById(R.id.setting_toolbar);
        dividerView = activity.findViewById(R.id.view);

        doNotDisturbIcon = activity.findViewById(R.id.caller_donotDisturb);

        FrameLayout frameLayout = activity.findViewById(R.id.google_native);
        ShimmerFrameLayout shimmerFrameLayout = activity.findViewById(R.id.shimmer_layout_native);

        // A stored purchase hides the premium row, ad layout, ad card and divider; in that case no
        // app list is fetched and no native ad is requested.
        if (Constant.getPurchaseValueFromPref(activity)) {
            this.premiumLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            adCardGone.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            adCardGone.setVisibility(View.VISIBLE);
            // The Retrofit client is built once and kept in the static ApiClient.retrofit, so
            // later screens reuse the same instance.
            if (ApiClient.retrofit == null) {
                okhttp3.OkHttpClient.Builder client = new okhttp3.OkHttpClient()
                        .newBuilder();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(ApiClient.getBaseUrl())
                        .client(client.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .callbackExecutor(ApiClient.MAIN_THREAD)
                        .build();

                ApiClient.retrofit = retrofit;
            }

            // The app list request is enqueued, so the constructor continues at once;
            // ContentLoadCallback gets this screen so its response handling can reach the screen's
            // fields.
            ApiClient.retrofit.create(RingtoneApi.class).getAppList()
                    .enqueue(new ContentLoadCallback(0, this));
            this.dividerView.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);
            this.premiumLayout.setVisibility(View.VISIBLE);
            // The shimmer starts before the native ad request, and the helper receives the shimmer
            // together with the frame, ad layout and banner slot.
            shimmerFrameLayout.startShimmer();
            RelativeLayout nativeSmallBannerLayout = activity.findViewById(R.id.rectangle_banner_place);
            googleMasterOffline.getInstance().showNativeLargeAppsetting(activity,
                    frameLayout, shimmerFrameLayout, adLayout, nativeSmallBannerLayout);
        }

        // The switch icon and doNotDisturbEnabled follow the stored doNotDisturb flag, so the row
        // shows the saved state when the screen opens.
        if (preferenceManager.getInstance(activity).getBoolean(PreferenceManager.doNotDisturb)) {
            doNotDisturbIcon.setImageResource(R.drawable.ic_switchon);
            this.doNotDisturbEnabled = true;
            preferenceManager.getInstance(activity).putBoolean(PreferenceManager.doNotDisturb, true);
        } else {
            doNotDisturbIcon.setImageResource(R.drawable.ic_switchoff);
            this.doNotDisturbEnabled = false;
            preferenceManager.getInstance(activity).putBoolean(PreferenceManager.doNotDisturb, false);
        }

        // The activity must be an AppCompatActivity: the toolbar is installed as its support
        // action bar through a cast that throws for any other activity.
        collapsingToolbar = activity.findViewById(R.id.setting_collapsing_toolbar_layout);
        ((androidx.appcompat.app.AppCompatActivity) this.activity).setSupportActionBar(toolbar);
        this.collapsingToolbar.setTitle(
                this.activity.getResources().getString(R.string.setting));
        // One app font is applied to both title states, while the collapsed and expanded titles
        // keep separate text appearances.
        Typeface typeface = c0.q_2.a(this.activity, R.font.app_font);
        this.collapsingToolbar.setCollapsedTitleTypeface(typeface);
        this.collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        themeAnimLayout = activity.findViewById(R.id.lin_caller_theme_anim);
        checkUpdateLayout = activity.findViewById(R.id.checkforupdate);

        TelecomManager telecomManager = (TelecomManager) this.activity.getSystemService(
                Context.TELECOM_SERVICE);


        z7.i_2 reviewManager = x6.f0_2.l(this.activity).a();
        // ReviewCallback.onSuccess is where canRate gets set, and the callback is attached with
        // the main executor before reviewManager.f() is called.
        ReviewCallback reviewCallback = new ReviewCallback(this);
        j4.e_2 mainExecutor = z7.e_2.a;
        z7.f_2 listener = new z7.f_2((Executor) mainExecutor, (z7.c_2) reviewCallback);
        reviewManager.b.b(listener);
        reviewManager.f();

        // Listener wiring comes last, after every field the listeners read has been assigned; each
        // one receives this screen.
        this.generalLayout.setOnClickListener(new InterstitialClickListener4(this));
        this.helpLayout.setOnClickListener(new InterstitialClickListener5(this));
        this.languageLayout.setOnClickListener(new LanguageClickListener(this));
        this.callPopupLayout.setOnClickListener(new AfterCallSettingClickListener(this));
        this.flashLayout.setOnClickListener(new FlashSettingClickListener(this));
        this.themeLayout.setOnClickListener(new InterstitialClickListener2(this));
        this.disturbLayout.setOnClickListener(new DoNotDisturbToggleListener(this));
        this.premiumLayout.setOnClickListener(new BlockerInterstitialClickListener(this));
        this.shareLayout.setOnClickListener(new ShareAppClickListener(this));
        // The check-for-update row uses RateAppListener, while the rate row uses
        // RateDialogListener.
        this.checkUpdateLayout.setOnClickListener(new RateAppListener(this));
        this.privacyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.rateLayout.setOnClickListener(new RateDialogListener(this));
        this.themeCardLayout.setOnClickListener(new DisplayAdClickListener(this));
        this.themeAnimLayout.setOnClickListener(new InterstitialClickListener3(this));
        this.ringtoneLayout.setOnClickListener(new RingtoneClickListener(this));
        this.speedDialLayout.setOnClickListener(new InterstitialClickListener(this));
        this.defaultBgLayout.setOnClickListener(new ConnectedAdClickListener(this));
        this.quickResponseLayout.setOnClickListener(new QuickResponseClickListener(this));
        this.btnStyleLayout.setOnClickListener(new InterstitialNavClickListener(this));
        this.chooseBgLayout.setOnClickListener(new InternetCheckListener(this));
        this.blockLayout.setOnClickListener(new BlockerClickListener(this));
        this.announcerLayout.setOnClickListener(new AnnouncerClickListener(this));
        this.fakeCallLayout.setOnClickListener(new ShowInterstitialClickListener(this));
        this.mostLayout.setOnClickListener(new DefaultDialerListener(this));
    }

    /**
     * GONE also removes the layout's space, not just its drawing.
     */
    public final void hideSettingsOverlay() {
        this.settingLayout.setVisibility(View.GONE);
    }

    public final void showSettingsOverlay() {
        // Opening first resets the stored missed_count to 0, then shows the layout and brings it
        // in front of its siblings so it draws on top.
        PreferenceManager.Companion.getInstance(activity).setInteger("missed_count", 0);
        this.settingLayout.setVisibility(View.VISIBLE);
        this.settingLayout.bringToFront();
    }
}
