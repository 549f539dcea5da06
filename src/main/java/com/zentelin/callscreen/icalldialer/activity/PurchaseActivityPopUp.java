/*
 * Shows a purchase pop-up with four plans (monthly, six-month, yearly, one-time) whose prices come
 * from PrefManager. It keeps the chosen plan in selectedPlan and highlights it by swapping layout
 * backgrounds. The purchase button branches on selectedPlan and calls one of the static plan
 * methods, building and connecting a new billingClient first when COm9() returns false. Those
 * methods send a one-SKU query through billingClient with a listener made for that plan. As the
 * PurchasesUpdatedListener, the activity acknowledges qualifying purchases, sets the premium flag,
 * opens SplashActivity and finishes.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a;
import com.zentelin.callscreen.icalldialer.AcknowledgeListener;
import com.zentelin.callscreen.icalldialer.AcknowledgeParams;
import app.dispatch.BaseActivity;
import com.zentelin.callscreen.icalldialer.BillingSetupListener;
import com.zentelin.callscreen.icalldialer.ContextHelper;
import com.zentelin.callscreen.icalldialer.LifetimeSkuDetailsListener;
import com.zentelin.callscreen.icalldialer.MonthlySkuDetailsListener;
import com.zentelin.callscreen.icalldialer.PurchasesUpdatedListener;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.SixMonthSkuDetailsListener;
import com.zentelin.callscreen.icalldialer.YearlySkuDetailsListener;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PurchaseActivityPopUp extends BaseActivity implements PurchasesUpdatedListener {
    public static final int DEFAULT_CODE = 0;
    public TextView sixMonthPriceText, monthPriceText, oneTimePriceText, yearPriceText;
    public LinearLayout monthlyLayout, sixMonthLayout, yearlyLayout, oneTimeLayout;
    /**
     * Every purchase path shares this client. The purchase button may replace it with a newly
     * built one, and the static plan methods and onPurchasesUpdated all read this field, so they
     * pick up whichever client is current.
     */
    public com.android.billingclient.api.NUL billingClient;
    /**
     * Plan codes are 1 monthly, 2 six-month, 3 yearly and 4 one-time. The purchase switch has no
     * default, so any other value does nothing.
     */
    public int selectedPlan;


    @Override
    public final void onBackPressed() {
        // Closes without calling super. The no-thanks and never-show handlers also go through
        // here, so all three exits end the same way.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_popup);
        PrefManager prefManager = new PrefManager(this);
        // Prices are stored as whole numbers and turned into text. For example, a stored 99 under
        // "onemonth" becomes "99" and is shown as "₹99".
        final String mPriceMonth = String.valueOf(prefManager.getInt("onemonth"));
        final String mPriceMonthsix = String.valueOf(prefManager.getInt("sixmonth"));
        final String mPriceyear = String.valueOf(prefManager.getInt("year"));
        String mPriceonetime = String.valueOf(prefManager.getInt("lifetime"));
        // Created before any view or listener is set up, so billingClient is non-null by the time
        // a click handler can run. This activity fills two of the arguments and implements
        // PurchasesUpdatedListener.
        billingClient = new com.android.billingclient.api.CoM4(true, this, this);

        monthPriceText = findViewById(R.id.txt_month);
        sixMonthPriceText = findViewById(R.id.txt_6month);
        yearPriceText = findViewById(R.id.txt_year);
        oneTimePriceText = findViewById(R.id.txt_one_time);

        monthPriceText.setText("₹" + mPriceMonth);
        sixMonthPriceText.setText("₹" + mPriceMonthsix);
        yearPriceText.setText("₹" + mPriceyear);
        // Only the one-time price gets a suffix; the other three show the bare amount.
        oneTimePriceText.setText("₹" + mPriceonetime + "/One-Time Purchase");

        monthlyLayout = findViewById(R.id.linear_monthly);
        sixMonthLayout = findViewById(R.id.linear_6month);
        yearlyLayout = findViewById(R.id.linear_year);
        oneTimeLayout = findViewById(R.id.linear_onetime);

        // Plan 4 is preselected to match the highlighted one-time layout. A tap on purchase with
        // no other choice therefore starts purchaseLifetime.
        selectedPlan = 4;
        oneTimeLayout.setBackground(ContextHelper.DrawableApi.getDrawable(this, R.drawable.bg_selected));
        monthlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(this, R.drawable.bg_unselected));
        sixMonthLayout.setBackground(ContextHelper.DrawableApi.getDrawable(this, R.drawable.bg_unselected));
        yearlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(this, R.drawable.bg_unselected));

        // Each of the four plan handlers sets selectedPlan and repaints all four layouts, one
        // selected and three unselected. This keeps exactly one plan highlighted and in step with
        // selectedPlan.
        monthlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPlan = 1;
                monthlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_selected));
                sixMonthLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
                yearlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
                oneTimeLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
            }
        });

        sixMonthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPlan = 2;
                sixMonthLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_selected));
                monthlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
                yearlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
                oneTimeLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
            }
        });
        yearlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPlan = 3;
                yearlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_selected));
                sixMonthLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
                monthlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
                oneTimeLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
            }
        });

        oneTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPlan = 4;
                oneTimeLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_selected));
                monthlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
                sixMonthLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
                yearlyLayout.setBackground(ContextHelper.DrawableApi.getDrawable(PurchaseActivityPopUp.this, R.drawable.bg_unselected));
            }
        });

        // Starts the purchase for the selected plan, reconnecting the billing client first if needed
        Button purchaseButton = findViewById(R.id.relaunch_premium_purchase_button);
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four cases follow one pattern. If COm9() is true, the plan method runs at
                // once. Otherwise a new client is built with NUL set to true and COm9 set to this
                // activity, stored in the field, and passed to b with a setup listener. That
                // listener runs the plan method only when the result's NUL is 0, and otherwise
                // shows "Error" followed by CoM4.
                switch (selectedPlan) {
                    case 1:
                        if (billingClient.COm9()) {
                            subscribeOneMonth(PurchaseActivityPopUp.this, view);
                        } else {
                            com.android.billingclient.api.NUL.NUL_2 builder = com.android.billingclient.api.NUL.com5(PurchaseActivityPopUp.this);
                            builder.NUL = true;
                            builder.COm9 = PurchaseActivityPopUp.this;
                            // The new client must go back into the field, because the static plan
                            // methods read activity.billingClient rather than this local builder.
                            billingClient = builder.NUL();
                            billingClient.b(new BillingSetupListener() {
                                @Override
                                public void onSetupFinished(@NonNull com.android.billingclient.api.com5 billingResult) {
                                    if (billingResult.NUL == 0) {
                                        subscribeOneMonth(PurchaseActivityPopUp.this, view);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Error " + billingResult.CoM4, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                // A lost connection is not handled here; the next purchase tap
                                // runs the COm9() check again.
                                @Override
                                public void onDisconnected() {
                                }
                            });
                        }
                        break;
                    case 2:
                        if (billingClient.COm9()) {
                            subscribeSixMonths(PurchaseActivityPopUp.this, view);
                        } else {
                            com.android.billingclient.api.NUL.NUL_2 builder = com.android.billingclient.api.NUL.com5(PurchaseActivityPopUp.this);
                            builder.NUL = true;
                            builder.COm9 = PurchaseActivityPopUp.this;
                            billingClient = builder.NUL();
                            billingClient.b(new BillingSetupListener() {
                                @Override
                                public void onSetupFinished(@NonNull com.android.billingclient.api.com5 billingResult) {
                                    if (billingResult.NUL == 0) {
                                        subscribeSixMonths(PurchaseActivityPopUp.this, view);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Error " + billingResult.CoM4, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onDisconnected() {

                                }
                            });
                        }
                        break;
                    case 3:
                        if (billingClient.COm9()) {
                            subscribeYearly(PurchaseActivityPopUp.this, view);
                        } else {
                            com.android.billingclient.api.NUL.NUL_2 builder = com.android.billingclient.api.NUL.com5(PurchaseActivityPopUp.this);
                            builder.NUL = true;
                            builder.COm9 = PurchaseActivityPopUp.this;
                            billingClient = builder.NUL();
                            billingClient.b(new BillingSetupListener() {
                                @Override
                                public void onSetupFinished(@NonNull com.android.billingclient.api.com5 billingResult) {
                                    if (billingResult.NUL == 0) {
                                        subscribeYearly(PurchaseActivityPopUp.this, view);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Error " + billingResult.CoM4, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onDisconnected() {
                                }
                            });
                        }
                        break;
                    case 4:
                        if (billingClient.COm9()) {
                            purchaseLifetime(PurchaseActivityPopUp.this, view);
                        } else {
                            com.android.billingclient.api.NUL.NUL_2 builder = com.android.billingclient.api.NUL.com5(PurchaseActivityPopUp.this);
                            builder.NUL = true;
                            builder.COm9 = PurchaseActivityPopUp.this;
                            billingClient = builder.NUL();
                            billingClient.b(new BillingSetupListener() {
                                @Override
                                public void onSetupFinished(@NonNull com.android.billingclient.api.com5 billingResult) {
                                    if (billingResult.NUL == 0) {
                                        purchaseLifetime(PurchaseActivityPopUp.this, view);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Error " + billingResult.CoM4, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onDisconnected() {

                                }
                            });
                        }
                        break;
                }

            }
        });
        // The no-thanks row only closes the pop-up and saves nothing.
        LinearLayout nothanks = findViewById(R.id.img_skip);
        nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView nevershow = findViewById(R.id.txt_never);
        nevershow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes false under "inapp" before closing. MainActivity.inAppPrefs is a static
                // field that must already be set, or this tap throws.
                MainActivity.inAppPrefs.edit().putBoolean("inapp", false).apply();
                onBackPressed();
            }
        });
    }

    /**
     * Queries the monthly SKU as a "subs" request and passes the activity and the tapped view to
     * MonthlySkuDetailsListener. If the client's CoM4() result has a non-zero NUL, no query is
     * made and a toast asks for a Play Store update instead.
     */
    public static void subscribeOneMonth(final PurchaseActivityPopUp activity, @NonNull final View v) {
        List<String> priceSubscriptionsSkus = new ArrayList<>();
        priceSubscriptionsSkus.add(Constant.onesku);
        // params.CoM4 gets a copy of the one-element list, not the list that was built above.
        final ArrayList<String> skuList = new ArrayList<>(priceSubscriptionsSkus);
        if (activity.billingClient.CoM4().NUL == 0) {
            com.android.billingclient.api.NUL billingClient = activity.billingClient;
            a params = new a();
            params.NUL = "subs";
            params.CoM4 = skuList;
            billingClient.a(params, new MonthlySkuDetailsListener(activity, v));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as subscribeOneMonth, but with Constant.sixsku and SixMonthSkuDetailsListener.
     */
    public static void subscribeSixMonths(final PurchaseActivityPopUp activity, @NonNull final View v) {
        List<String> priceSubscriptionsSkus = new ArrayList<>();
        priceSubscriptionsSkus.add(Constant.sixsku);
        final ArrayList<String> skuList = new ArrayList<>(priceSubscriptionsSkus);
        if (activity.billingClient.CoM4().NUL == 0) {
            com.android.billingclient.api.NUL billingClient = activity.billingClient;
            a params = new a();
            params.NUL = "subs";
            params.CoM4 = skuList;
            billingClient.a(params, new SixMonthSkuDetailsListener(activity, v));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as subscribeOneMonth, but with Constant.yearsku and YearlySkuDetailsListener.
     */
    public static void subscribeYearly(final PurchaseActivityPopUp activity, @NonNull final View v) {
        List<String> priceSubscriptionsSkus = new ArrayList<>();
        priceSubscriptionsSkus.add(Constant.yearsku);
        final ArrayList<String> skuList = new ArrayList<>(priceSubscriptionsSkus);
        if (activity.billingClient.CoM4().NUL == 0) {
            com.android.billingclient.api.NUL billingClient = activity.billingClient;
            a params = new a();
            params.NUL = "subs";
            params.CoM4 = skuList;
            billingClient.a(params, new YearlySkuDetailsListener(activity, v));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the three subscription methods, this one skips the CoM4() check. It builds params
     * through the a.NUL() builder with type "inapp" and the single Constant.sku.
     */
    public static void purchaseLifetime(final PurchaseActivityPopUp activity, @NonNull final View v) {
        final ArrayList<String> items = new ArrayList<>();
        items.add(Constant.sku);
        a.NUL params = a.NUL();
        params.CoM4(items);
        params.NUL = "inapp";
        activity.billingClient.a(params.NUL(), new LifetimeSkuDetailsListener(activity, v));
    }

    @Override
    public final void onPurchasesUpdated(@NonNull com.android.billingclient.api.com5 result, @Nullable List<Purchase> purchases) {
        // There are three outcomes. NUL 0 with a list processes the purchases, NUL 1 shows
        // nothing, and any other code shows a toast. NUL 0 with a null list fails this test and
        // lands in the toast branch, because 0 is not 1.
        if (result.NUL == 0 && purchases != null) {
            for (Purchase p : purchases) {
                // Only purchases whose NUL() is 1 and whose COm9() is false get acknowledged; all
                // others are skipped without notice.
                if (p.NUL() == 1) {
                    if (!p.COm9()) {
                        AcknowledgeParams.Builder builder = AcknowledgeParams.newBuilder();
                        builder.purchaseToken = p.CoM4();
                        final AcknowledgeParams acknowledgeParams = builder.build();
                        // Each qualifying purchase gets its own acknowledgement call, and each
                        // successful callback opens SplashActivity and finishes.
                        billingClient.NUL(acknowledgeParams, new AcknowledgeListener() {
                            @Override
                            public void onAcknowledged(@NonNull com.android.billingclient.api.com5 billingResult) {
                                if (billingResult.NUL == 0) {
                                    // The premium flag is written only when it is not already
                                    // true. Both branches still open SplashActivity, and finish()
                                    // follows either way.
                                    if (!PreferenceManager.getInstance().getBoolean(Constant.isPremium)
                                    ) {
                                        PreferenceManager.getInstance().putBoolean(Constant.isPremium, true);
                                        startActivity(new Intent(PurchaseActivityPopUp.this, SplashActivity.class));
                                    } else {
                                        startActivity(new Intent(PurchaseActivityPopUp.this, SplashActivity.class));
                                    }
                                    finish();
                                } else {
                                    // On a failed acknowledgement the pop-up stays open and the
                                    // premium flag is left unchanged.
                                    Toast.makeText(PurchaseActivityPopUp.this, "Error", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }
            }
        } else if (result.NUL != 1) {
            // For example, NUL 7 shows "Already Purchased", while NUL 3 shows the result's own
            // CoM4 text.
            String msg = (result.NUL == 7) ? "Already Purchased" : result.CoM4;
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
