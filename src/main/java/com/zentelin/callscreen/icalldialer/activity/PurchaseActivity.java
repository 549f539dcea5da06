/*
 * Shows four purchase plans with prices read from stored preferences, keeps track of which one is
 * picked, and starts a billing query for that plan when the purchase button is tapped. The row
 * taps write selectedPlan and the button reads it to pick one of the four static launch methods.
 * Before a launch, the button checks COm9() on billingClient; when that returns false, it builds a
 * new client, stores it in the same field and launches only after setup reports code 0. Purchase
 * results come back through the overridden NUL callback, which acknowledges each new purchase,
 * stores the premium flag and restarts SplashActivity.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a;
import com.android.billingclient.api.com5;
import com.zentelin.callscreen.icalldialer.AcknowledgeListener;
import com.zentelin.callscreen.icalldialer.AcknowledgeParams;
import app.dispatch.BaseActivity;
import com.zentelin.callscreen.icalldialer.BillingSetupListener;
import com.zentelin.callscreen.icalldialer.ContextHelper;
import com.zentelin.callscreen.icalldialer.LifetimeDetailsListener;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.SixMonthDetailsListener;
import com.zentelin.callscreen.icalldialer.SubscriptionDetailsListener;
import com.zentelin.callscreen.icalldialer.YearlyDetailsListener;
import com.zentelin.callscreen.icalldialer.tx0;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PurchaseActivity extends BaseActivity implements tx0 {

    /**
     * Created in onCreate and replaced whenever the purchase button builds a new client, so the
     * launch methods and the acknowledge step read this field to use the latest instance.
     */
    public com.android.billingclient.api.NUL billingClient;

    /**
     * The four tappable plan rows; each click handler repaints all four, so only one shows
     * bg_selected at a time and it matches selectedPlan.
     */
    public LinearLayout monthlyLayout, sixMonthLayout, yearlyLayout,oneTimeLayout;
    /**
     * 1 is monthly, 2 is six-month, 3 is yearly and 4 is one-time; onCreate starts it at 4, and
     * any other value makes the purchase button do nothing.
     */
    public int selectedPlan;

    /**
     * Zero matches none of the four branches in the purchase button handler, so a selectedPlan of
     * NO_PLAN would launch nothing.
     */
    public final static int NO_PLAN = 0;
    /**
     * Price labels, filled once in onCreate and not refreshed afterwards.
     */
    public TextView monthPriceText,sixMonthPriceText,yearPriceText,oneTimePriceText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        // Prices are read once from this helper under fixed keys; later changes to the stored
        // values do not reach an open screen.
        PrefManager prefManager = new PrefManager(PurchaseActivity.this);

        // The stored values are ints turned into text, so a stored 299 shows as "₹299" and no
        // decimal part can appear.
        String price1 = String.valueOf(prefManager.getInt("onemonth"));
        String price2 = String.valueOf(prefManager.getInt("sixmonth"));
        String price3 = String.valueOf(prefManager.getInt("year"));
        String price4= String.valueOf(prefManager.getInt("lifetime"));


        // The activity is passed twice to this constructor; no setup call is made on this instance
        // here, which is why the purchase button tests COm9() before using it.
        billingClient = new com.android.billingclient.api.CoM4(true, this, this);



        monthPriceText = findViewById(R.id.txt_month);
        sixMonthPriceText = findViewById(R.id.txt_6month);
        yearPriceText = findViewById(R.id.txt_year);
        oneTimePriceText = findViewById(R.id.txt_one_time);

        monthPriceText.setText("₹" + price1);
        sixMonthPriceText.setText("₹" + price2);
        yearPriceText.setText("₹" + price3);
        // The one-time label also gets a suffix, so a stored 999 shows as "₹999/One-Time
        // Purchase".
        oneTimePriceText.setText("₹" + price4+ "/One-Time Purchase");

        monthlyLayout = findViewById(R.id.linear_monthly);
        sixMonthLayout = findViewById(R.id.linear_6month);
        yearlyLayout = findViewById(R.id.linear_year);
        oneTimeLayout=findViewById(R.id.linear_onetime);

        // One-time is the default plan, and the backgrounds below are set to match, so the screen
        // and the field agree before any tap.
        selectedPlan = 4;
        oneTimeLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this,R.drawable.bg_selected));
        monthlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
        sixMonthLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
        yearlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));

        monthlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row handler sets its plan number and then repaints all four rows, so a tap
                // on any row clears the previous highlight.
                selectedPlan = 1;
                monthlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_selected));
                sixMonthLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
                yearlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
                oneTimeLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
            }
        });

        sixMonthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPlan = 2;
                sixMonthLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_selected));
                monthlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
                yearlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
                oneTimeLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
            }
        });

        yearlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPlan = 3;
                yearlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_selected));
                sixMonthLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
                monthlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
                oneTimeLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
            }
        });

        oneTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPlan = 4;
                oneTimeLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_selected));
                monthlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
                sixMonthLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
                yearlyLayout.setBackground(ContextHelper.drawables.getDrawable(PurchaseActivity.this, R.drawable.bg_unselected));
            }
        });

        ((Button) findViewById(R.id.relaunch_premium_purchase_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four branches repeat the same pattern and differ only in which launch method
                // they call.
                if (selectedPlan == 1) {
                    // This means Monthly subscription
                    if (billingClient.COm9()) {
                        launchMonthlySubscription(PurchaseActivity.this, view);
                    } else {
                        // Builds a fresh client with flag NUL set and the activity as COm9, then
                        // stores it in billingClient before setup, so the launch method run from
                        // the callback reads this new instance.
                        com.android.billingclient.api.NUL.NUL_2 builder = com.android.billingclient.api.NUL.com5(PurchaseActivity.this);
                        builder.NUL = true;
                        builder.COm9 = PurchaseActivity.this;
                        billingClient = builder.NUL();
                        // Setup runs asynchronously; the launch waits for onSetupFinished, and a
                        // nonzero NUL shows its CoM4 text as "Error ..." without launching.
                        billingClient.b(new BillingSetupListener() {
                            @Override
                            public void onSetupFinished(com5 billingResult) {
                                if (billingResult.NUL == 0) {
                                    launchMonthlySubscription(PurchaseActivity.this, view);
                                } else {
                                    Toast.makeText(getApplicationContext(), "Error " + billingResult.CoM4, Toast.LENGTH_SHORT).show();
                                }
                            }

                            // Nothing happens on disconnect; the next button tap tests COm9()
                            // again and rebuilds the client if needed.
                            @Override
                            public void onDisconnected() {

                            }
                        });
                    }
                } else if (selectedPlan == 2) {
                    // This means 6-Month subscription
                    if (billingClient.COm9()) {
                        // Six-month branch, with the same reconnect steps as the monthly branch.
                        launchSixMonthSubscription(PurchaseActivity.this, view);
                    } else {
                        com.android.billingclient.api.NUL.NUL_2 builder = com.android.billingclient.api.NUL.com5(PurchaseActivity.this);
                        builder.NUL = true;
                        builder.COm9 = PurchaseActivity.this;
                        billingClient = builder.NUL();
                        billingClient.b(new BillingSetupListener() {
                            @Override
                            public void onSetupFinished(com5 billingResult) {
                                if (billingResult.NUL == 0) {
                                    launchSixMonthSubscription(PurchaseActivity.this, view);
                                } else {
                                    Toast.makeText(getApplicationContext(), "Error " + billingResult.CoM4, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onDisconnected() {

                            }
                        });
                    }
                } else if(selectedPlan==3){
                    // This means year subscription
                    if (billingClient.COm9()) {
                        // Yearly branch, with the same reconnect steps.
                        launchYearlySubscription(PurchaseActivity.this, view);
                    } else {
                        com.android.billingclient.api.NUL.NUL_2 builder = com.android.billingclient.api.NUL.com5(PurchaseActivity.this);
                        builder.NUL = true;
                        builder.COm9 = PurchaseActivity.this;
                        billingClient = builder.NUL();
                        billingClient.b(new BillingSetupListener() {
                            @Override
                            public void onSetupFinished(com5 billingResult) {
                                if (billingResult.NUL == 0) {
                                    launchYearlySubscription(PurchaseActivity.this, view);
                                } else {
                                    Toast.makeText(getApplicationContext(), "Error " + billingResult.CoM4, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onDisconnected() {

                            }
                        });
                    }

                }
                else if(selectedPlan == 4)
                {
                    // This means one-time purchase
                    if (billingClient.COm9()) {
                        // One-time branch, with the same reconnect steps.
                        launchOneTimePurchase(PurchaseActivity.this, view);
                    } else {
                        com.android.billingclient.api.NUL.NUL_2 builder = com.android.billingclient.api.NUL.com5(PurchaseActivity.this);
                        builder.NUL = true;
                        builder.COm9 = PurchaseActivity.this;
                        billingClient = builder.NUL();
                        billingClient.b(new BillingSetupListener() {
                            @Override
                            public void onSetupFinished(com5 billingResult) {
                                if (billingResult.NUL == 0) {
                                    launchOneTimePurchase(PurchaseActivity.this, view);
                                } else {
                                    Toast.makeText(getApplicationContext(), "Error " + billingResult.CoM4, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onDisconnected() {

                            }
                        });
                    }

                }
            }
        });
        ((LinearLayout) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden onBackPressed, which simply finishes the activity.
                onBackPressed();
            }
        });
    }

    /**
     * Static, so it reaches the client through the activity argument and uses whatever instance
     * billingClient holds at call time. It queries a single product id, Constant.onesku, as type
     * "subs" only when CoM4() on the client returns NUL 0. Otherwise it shows a toast asking for a
     * Play Store update. The details listener gets the activity and the tapped view for the next
     * step.
     */
    public static void launchMonthlySubscription(PurchaseActivity activity, View view) {
        // Get list of skus
        List<String> skuList = new ArrayList<>();
        skuList.add( Constant.onesku);
        // The query takes an ArrayList, so the one-element list is copied into one before it is
        // stored in the params.
        ArrayList<String> skuListCopy = new ArrayList<>(skuList);

        // First check if subscriptions are supported on user's device
        if (activity.billingClient.CoM4().NUL == 0) {
            a params = new a();
            params.NUL = "subs";
            params.CoM4 = skuListCopy;

            activity.billingClient.a(params, new SubscriptionDetailsListener(activity, view));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the monthly launch, with Constant.sixsku and SixMonthDetailsListener.
     */
    public static void launchSixMonthSubscription(PurchaseActivity activity, View view) {
        // Get list of skus
        List<String> skuList = new ArrayList<>();
        skuList.add( Constant.sixsku);
        ArrayList<String> skuListCopy = new ArrayList<>(skuList);

        // First check if subscriptions are supported on user's device
        if (activity.billingClient.CoM4().NUL == 0) {
            a params = new a();
            params.NUL = "subs";
            params.CoM4 = skuListCopy;

            activity.billingClient.a(params, new SixMonthDetailsListener(activity, view));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same flow as the monthly launch, with Constant.yearsku and YearlyDetailsListener.
     */
    public static void launchYearlySubscription(PurchaseActivity activity, View view) {
        // Get list of skus
        List<String> skuList = new ArrayList<>();
        skuList.add( Constant.yearsku);
        ArrayList<String> skuListCopy = new ArrayList<>(skuList);

        // First check if subscriptions are supported on user's device
        if (activity.billingClient.CoM4().NUL == 0) {
            a params = new a();
            params.NUL = "subs";
            params.CoM4 = skuListCopy;

            activity.billingClient.a(params, new YearlyDetailsListener(activity, view));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queries Constant.sku as type "inapp" through the builder from a.NUL(), and makes no CoM4()
     * check before the query, unlike the three subscription launches.
     */
    public static void launchOneTimePurchase(PurchaseActivity activity, View view) {

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(Constant.sku);
        a.NUL params = a.NUL();
        params.CoM4(skuList);
        params.NUL = "inapp";
        // LifetimeDetailsListener receives the activity and view and takes over once details
        // return.
        activity.billingClient.a(params.NUL(), new LifetimeDetailsListener(activity, view));
    }




    /**
     * Purchases are handled only when the result code is 0 and the list is non-null. Code 7 shows
     * "Already Purchased", code 1 shows nothing, and any other code shows the CoM4 message.
     */
    @Override
    public final void NUL(com5 billingResult, List<Purchase>purchases) {
        int responseCode = billingResult.NUL;
        if ( responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only purchases whose NUL() is 1 and whose COm9() is false are acknowledged;
                // others in the list are skipped without a message.
                if (purchase.NUL() == 1) {
                    if (!purchase.COm9()) {
                        AcknowledgeParams.Builder builder = AcknowledgeParams.newBuilder();
                        // Each acknowledgement carries the token from that purchase's CoM4(), so a
                        // list of two new purchases sends two separate requests.
                        builder.purchaseToken = purchase.CoM4();
                        AcknowledgeParams acknowledgeParams = builder.build();

                        // Acknowledgement is asynchronous; the premium flag and restart wait for a
                        // result code of 0.
                        billingClient.NUL(acknowledgeParams, new AcknowledgeListener() {
                            @Override
                            public void onAcknowledged(com5 billingResult) {
                                if (billingResult.NUL == 0) {
                                    // Both branches restart SplashActivity and finish; the flag is
                                    // written only when it is not already true, so repeated
                                    // purchases leave it unchanged.
                                    if (!PreferenceManager.getInstance().getBoolean(Constant.isPremium)) {
                                        PreferenceManager.getInstance().putBoolean(Constant.isPremium, true);

                                        startActivity(new Intent(PurchaseActivity.this, SplashActivity.class));
                                        finish();
                                    }
                                    else
                                    {
                                        startActivity(new Intent(PurchaseActivity.this, SplashActivity.class));
                                        finish();
                                    }
                                } else {
                                    // A failed acknowledgement leaves the premium flag untouched
                                    // and keeps this screen open.
                                    Toast.makeText(PurchaseActivity.this, "Error", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }
            }
        }  else if (responseCode == 7) {
            Toast.makeText(this, "Already Purchased", Toast.LENGTH_SHORT).show();
        } else if (responseCode != 1) {
            Toast.makeText(this, billingResult.CoM4, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Back only finishes this activity, without opening another screen.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
