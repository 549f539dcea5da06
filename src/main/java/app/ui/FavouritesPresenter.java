/*
 * Builds and drives the favourites screen inside an existing activity. The constructor binds the
 * views, styles the collapsing toolbar, wires the RecyclerView to a FavouriteContactsAdapter and
 * registers a refresh receiver that is removed when that activity is destroyed. loadFavourites
 * runs a ContactsObservable off the main thread, and FavouritesObserver delivers each result on
 * the main thread, refilling favourites and allFavourites and re-pointing the adapter. show and
 * hide toggle the root layout, and show picks the list or the empty view from the current
 * favourites. The static fields are shared with EditToggleListener and FavouritesObserver.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callscreen.listeners.ContactsObservable;
import app.callscreen.ui.FavouriteContactsAdapter;
import listeners.ContactActions;
import compat.ColorHelper;
import compat.PermissionHelper;
import app.dispatch.BaseActivity;
import app.dispatch.SimReceiver;
import filters.ContactFilter;
import fonts.FontLoader;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.BottomPaddingDecoration;
import com.zentelin.callscreen.icalldialer.utils.Help;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class FavouritesPresenter implements ContactActions {
    /**
     * Static so that EditToggleListener can reach it. Each constructor call overwrites it, so the
     * most recently built presenter's view is the one used.
     */
    public static TextView clearText;
    /**
     * Read by EditToggleListener when leaving delete mode; true makes it call loadFavourites.
     */
    public static boolean reloadPending;
    /**
     * Set back to false by FavouritesObserver on each delivered list.
     */
    public static boolean resetPending;
    /**
     * Holds a copy of the last loaded list. FavouritesObserver clears and refills it in place, so
     * the final reference itself never changes.
     */
    public final ArrayList allFavourites = new ArrayList();
    public final Activity activity;
    public final ImageView addButton;
    public final FavouriteContactsAdapter adapter;
    public final TextView editButton;
    public final RelativeLayout emptyView;
    /**
     * Not final because loadFavourites swaps in a new empty list. The adapter keeps the old
     * reference until FavouritesObserver points it at the new one.
     */
    public ArrayList favourites = new ArrayList();
    public final RecyclerView favouritesList;
    public final Toolbar toolbar;
    public final CoordinatorLayout rootLayout;
    public final FastScrollerThumbView fastScrollerThumbView;
    public final FastScrollerView fastScrollerView;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * The activity must be a BaseActivity, or the toolbar cast throws ClassCastException. Its
     * layout must contain every id looked up here, or the first use of a missing view throws. The
     * list starts empty; nothing is loaded until loadFavourites is called.
     */
    public FavouritesPresenter(Activity activity) {
        this.activity = activity;
        PreferenceManager.Companion.init(activity);
        // Favourites refresh broadcasts reach this presenter through the receiver. It is
        // unregistered when the activity is destroyed.
        SimReceiver simReceiver = new SimReceiver(11, this);
        activity.registerReceiver(simReceiver, new IntentFilter("broadcast_refresh_favourite"));
        this.rootLayout = (CoordinatorLayout) activity.findViewById(R.id.fav_layout);
        EditText edtSearch = (EditText) activity.findViewById(R.id.edit_search);
        this.favouritesList = (RecyclerView) activity.findViewById(R.id.favourite_contacts_list_recycleview);
        this.addButton = (ImageView) activity.findViewById(R.id.plus_add);
        this.editButton = (TextView) activity.findViewById(R.id.txt_call_log_edit);
        this.emptyView = (RelativeLayout) activity.findViewById(R.id.text_no_favourite_history);
        this.toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        this.collapsingToolbar = (CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar_layout);
        ((BaseActivity) activity).setSupportToolbar(this.toolbar);

        this.collapsingToolbar.setTitle(activity.getResources().getString(R.string.favourits));
        Typeface typeface = FontLoader.getFont(this.activity, R.font.app_font);
        this.collapsingToolbar.setCollapsedTitleTypeface(typeface);
        this.collapsingToolbar.setExpandedTitleTypeface(typeface);
        this.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        this.collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        clearText = (TextView) activity.findViewById(R.id.txt_call_log_clear);
        // These callbacks are application-wide and see every activity. onActivityDestroyed
        // therefore ignores all activities but this presenter's one, then removes both itself and
        // the receiver, so nothing stays registered after that activity ends.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                if (a != activity) {
                    return;
                }
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                a.unregisterReceiver(simReceiver);
            }
        });
        this.fastScrollerThumbView = (FastScrollerThumbView) activity.findViewById(R.id.fav_letter_fastscroller_thumb);
        this.fastScrollerView = (FastScrollerView) activity.findViewById(R.id.favourite_letter_fastscroller);
        // A failure to colour the thumb is only logged, so the thumb is still attached to the
        // scroller below.
        try{
            Object p = PermissionHelper.lock;
            this.fastScrollerThumbView.setTextColor(ColorHelper.getColor(activity, R.color.white));
        }catch (Exception ex){ex.printStackTrace();}
        this.fastScrollerThumbView.setupWithFastScroller(this.fastScrollerView);
        Help.getheightandwidth(activity);
        // The adapter shares this.favourites by reference, and setting contactActions to this
        // sends the adapter's ContactActions calls back to this presenter.
        FavouriteContactsAdapter simple9 = new FavouriteContactsAdapter();
        this.adapter = simple9;
        this.adapter.filter = new ContactFilter(2, simple9);
        this.adapter.context = activity;
        this.adapter.contacts = this.favourites;
        this.adapter.notifyDataSetChanged();
        this.adapter.contactActions = this;
        this.favouritesList.setLayoutManager(new LinearLayoutManager(activity));
        this.favouritesList.setAdapter(this.adapter);
        this.favouritesList.addItemDecoration(new BottomPaddingDecoration((int) 30));
        this.addButton.setOnClickListener(new SelectContactClickListener3(this));
        this.editButton.setOnClickListener(new EditToggleListener(this));
    }

    /**
     * Results arrive asynchronously: subscribeOn runs the query on the io scheduler and observeOn
     * delivers it to FavouritesObserver on the main thread. Until then favourites is the new empty
     * list, so a show() in between displays the empty view.
     */
    public final void loadFavourites() {
        this.favourites = new ArrayList();
        new ContactsObservable(2, this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavouritesObserver(this));
    }

    public final void hide() {
        this.rootLayout.setVisibility(View.GONE);
    }

    /**
     * The choice rests only on the list size. For example, 0 favourites shows emptyView and sets
     * the list and edit button to GONE, while FavouritesObserver hides them with INVISIBLE for an
     * empty result.
     */
    public final void show() {
        this.rootLayout.setVisibility(View.VISIBLE);
        this.rootLayout.bringToFront();
        if (this.favourites.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.favouritesList.setVisibility(View.GONE);
            this.editButton.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.favouritesList.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.VISIBLE);
        }
    }
}
