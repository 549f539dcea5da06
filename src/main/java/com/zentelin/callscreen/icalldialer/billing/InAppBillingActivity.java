/*
 * Runs the paywall. onCreate records this instance as the static paywall and lays out four plan
 * rows, restore, purchase and back controls. Only when billingEnabled is set does it send product
 * queries, through the shared static billingClient, for one one-time SKU and three subscription
 * SKUs. Each query passes its reply to a BillingCallback built with its own integer. onResume
 * sends a further "subs" query and schedules a UiTaskRunner 200 ms later. Clicks are handled by
 * listener objects that receive this activity, and the activity's fields are public.
 */
package com.zentelin.callscreen.icalldialer.billing;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b8.e1_2;
import b8.h3_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.UiTaskRunner;

import app.dispatch.k_2;

import app.billing.BillingCallback;
import app.billing.BackClickListener;
import app.billing.DismissClickListener;
import app.billing.StartBillingClickListener;
import app.billing.PurchaseClickListener;
import app.billing.LifetimeOptionClickListener;
import app.billing.MonthlyOptionClickListener;
import app.billing.YearlyOptionClickListener;
import app.billing.SemiAnnualOptionClickListener;

import i3.c_2;
import i3.s_2;
import i3.t_2;

import java.util.ArrayList;

import l2.f_2;

import l4.b_2;

import state.AppState;

public class InAppBillingActivity extends k_2 {
    /**
     * Static, so every paywall instance queries through the same client; onCreate touches it only
     * when billingEnabled is true, while onResume always does.
     */
    public static c_2 billingClient;
    public static boolean billingEnabled;
    /** The paywall last opened: purchases its flows report are handled here (handlers.ActionHandler). */
    public static InAppBillingActivity paywall;
    public TextView neverText;
    public TextView oneTimeText;
    public TextView sixMonthText;
    public TextView monthlyText;
    public TextView yearText;
    public TextView sixDollarText;
    public TextView yearDollarText;
    public LinearLayout sixMonthLayout;
    public LinearLayout oneTimeLayout;
    public LinearLayout monthlyLayout;
    public LinearLayout yearLayout;
    public LinearLayout backLayout;
    public ArrayList inAppList;
    public ArrayList subsList;
    public Button relaunchButton;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    public int defaultPlan = 3;
    public TextView perTwelveMonthText, perSixMonthText, perMonthTwelveText, perMonthSixText;
    public long timeStampOne, timeStampTwo, timeStampThree;

    /**
     * Clears the highlight from all four plan rows at once, so one row can be marked afterwards.
     * The row fields are null until onCreate has looked them up.
     */
    public static void resetPlanBackgrounds(InAppBillingActivity activity) {
        activity.oneTimeLayout.setBackgroundResource(R.drawable.bg_unselected);
        activity.monthlyLayout.setBackgroundResource(R.drawable.bg_unselected);
        activity.sixMonthLayout.setBackgroundResource(R.drawable.bg_unselected);
        activity.yearLayout.setBackgroundResource(R.drawable.bg_unselected);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first thing, so this newest paywall replaces any earlier one as the instance
        // the field refers to.
        paywall = this;
        Utils.hide_navigation(this);
        setContentView(R.layout.activity_new_in_app_billing);
        String from = getIntent().getStringExtra("from");
        neverText = (TextView) findViewById(R.id.txt_never);
        backLayout = (LinearLayout) findViewById(R.id.img_back);
        analytics = FirebaseAnalytics.getInstance(this);
        backLayout.setOnClickListener(new BackClickListener(this));
        prefs = getSharedPreferences("inapp", 0);
        neverText.setOnClickListener(new DismissClickListener(this));
        neverText.setVisibility(View.GONE);
        // String.matches must match the whole string, so only an extra of exactly "main" shows the
        // link; null or "mainscreen" leaves it hidden.
        if (from != null && from.matches("main")) neverText.setVisibility(View.VISIBLE);

        // Both lists start empty on every create and are created before any query below is sent.
        subsList = new ArrayList();
        inAppList = new ArrayList();
        if (billingEnabled) {
            // One-time product: the SKU goes in field b and the type string "inapp" in field e;
            // its reply goes to a BillingCallback built with 2.
            b_2 inAppProduct = new b_2();
            inAppProduct.b = Constant.sku;
            inAppProduct.e = "inapp";
            h3_2 inAppProducts = e1_2.w(inAppProduct.f());
            n9.c_2 inAppParamsBuilder = new n9.c_2((Object) null);
            inAppParamsBuilder.z(inAppProducts);
            s_2 subRequest = new s_2(inAppParamsBuilder);
            billingClient.d(subRequest, new BillingCallback(this, 2));
            b_2 one = new b_2();
            one.b = Constant.onesku;
            one.e = "subs";
            b_2 six = new b_2();
            six.b = Constant.sixsku;
            six.e = "subs";
            b_2 year = new b_2();
            year.b = Constant.yearsku;
            year.e = "subs";
            // All three subscription SKUs go into one request. The same three-element array is
            // passed to AppState.configure and to e1_2.t, each together with the count 3.
            Object[] products = new Object[]{one.f(), six.f(), year.f()};

            AppState.configure(3, products);
            h3_2 subsProducts = e1_2.t(3, products);
            n9.c_2 subsParamsBuilder = new n9.c_2((Object) null);
            subsParamsBuilder.z(subsProducts);
            s_2 subRequestt = new s_2(subsParamsBuilder);

            // This callback is built with 0, distinct from the one-time query's 2 and onResume's
            // 1.
            billingClient.d(subRequestt, new BillingCallback(this, 0));
        }
        // Views are looked up only after the queries are sent, so the row and price fields stay
        // null until this point.
        sixMonthLayout = (LinearLayout) findViewById(R.id.linear_6month);
        monthlyLayout = (LinearLayout) findViewById(R.id.linear_monthly);
        yearLayout = (LinearLayout) findViewById(R.id.linear_year);
        oneTimeLayout = (LinearLayout) findViewById(R.id.linear_onetime);
        sixDollarText = (TextView) findViewById(R.id.six_dollar);
        yearDollarText = (TextView) findViewById(R.id.year_dollar);
        sixMonthText = (TextView) findViewById(R.id.txt_6month);
        monthlyText = (TextView) findViewById(R.id.txt_month);
        perTwelveMonthText = (TextView) findViewById(R.id.txtpertwelmon);
        perSixMonthText = (TextView) findViewById(R.id.txtpersixmon);
        yearText = (TextView) findViewById(R.id.txt_year);
        oneTimeText = (TextView) findViewById(R.id.txt_one_time);
        perMonthTwelveText = (TextView) findViewById(R.id.permonthtwele);
        perMonthSixText = (TextView) findViewById(R.id.permonthsix);
        ((TextView) findViewById(R.id.restore)).setOnClickListener(new StartBillingClickListener(this));
        relaunchButton = (Button) findViewById(R.id.relaunch_premium_purchase_button);
        relaunchButton.setOnClickListener(new PurchaseClickListener(this));
        oneTimeLayout.setOnClickListener(new LifetimeOptionClickListener(this));
        monthlyLayout.setOnClickListener(new MonthlyOptionClickListener(this));
        sixMonthLayout.setOnClickListener(new YearlyOptionClickListener(this));
        yearLayout.setOnClickListener(new SemiAnnualOptionClickListener(this));

    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the subscription query
        // repeats each time the paywall returns to the foreground.
        c_2 client = billingClient;
        f_2 paramsBuilder = t_2.a();
        paramsBuilder.b = "subs";
        BillingCallback cb = new BillingCallback(this, 1);
        client.e(paramsBuilder.b(), cb);

        (new Handler()).postDelayed(new UiTaskRunner(4, this), 200L);
    }

    @Override
    public final void onBackPressed() {
        // Only the default back behaviour applies; unlike the wallpaper screen, no dialog is
        // dismissed first.
        super.onBackPressed();

    }
}
