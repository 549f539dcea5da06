/*
 * Drives the contacts tab of an activity. The constructor looks up the views, styles the
 * collapsing toolbar, and wires a MixedListAdapter, fast scroller, sticky headers, search box and
 * add button. It also shows either the list or a no-permission layout. loadContacts rechecks the
 * permission, runs ContactsObservable on an IO thread and hands results to ContactsObserver on the
 * main thread. setupFastScroller rebinds the letter indicators to a new list, onCategorySelected
 * opens the detail screen for a displayed position, and show and hide toggle the whole layout.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.BottomPaddingDecoration;
import com.zentelin.callscreen.icalldialer.utils.HeaderItemDecoration;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import callbacks.CategoryListener;
import app.callscreen.listeners.ContactsObservable;
import app.callscreen.listeners.InitialLetterFunction;
import app.callscreen.listeners.RecyclerScrollListener;
import app.callscreen.ui.MixedListAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class ContactsView implements CategoryListener, View.OnClickListener {

    public static boolean needsRefresh;

    public final Activity activity;

    public final ArrayList contacts = new ArrayList();

    /**
     * What the recycler shows, unlike the full contacts list; positions passed to onCategorySelected
     * index this list.
     */
    public ArrayList displayedContacts = new ArrayList();

    public final CoordinatorLayout contactLayout;

    public final RecyclerView contactsRecycler;

    public final TextView notFoundText;

    /**
     * Shown instead of the list whenever WRITE_CONTACTS is not granted; tapping it runs
     * ContactPermissionClickListener.
     */
    public final LinearLayout noPermissionLayout;

    public final AppBarLayout appBar;

    public final Toolbar toolbar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final EditText searchEdit;

    public final ImageView addButton;

    public final FastScrollerView fastScroller;

    public final FastScrollerThumbView fastScrollerThumb;

    public final ProgressBar progressBar;

    /**
     * Created once in the constructor, and it receives this object in its extra field right after
     * creation.
     */
    public final MixedListAdapter adapter;

    public ContactsView(Activity activity) {
        this.activity = activity;
        // Initialised with the activity before any view work; show later reaches the same store
        // through getInstance.
        PreferenceManager.Companion.init(activity);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) activity.findViewById(R.id.contact_layout);
        this.contactLayout = coordinatorLayout;
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.rvContacts);
        this.contactsRecycler = recyclerView;
        this.notFoundText = (TextView) activity.findViewById(R.id.tvNotFound);
        this.noPermissionLayout = (LinearLayout) activity.findViewById(R.id.nocontactpermission);
        this.appBar = (AppBarLayout) activity.findViewById(R.id.app_bar1);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.contact_toolbar);
        this.toolbar = toolbar;
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) activity.findViewById(R.id.contact_collapsing_toolbar_layout);
        this.collapsingToolbar = collapsingToolbarLayout;
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.conatcts));
        // One font is loaded and applied to both the collapsed and expanded titles, while each
        // state gets its own text appearance style.
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.app_font);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.expandedappbar);
        this.searchEdit = (EditText) activity.findViewById(R.id.contact_edit_search);
        this.addButton = (ImageView) activity.findViewById(R.id.contact_plus_add);
        this.fastScroller = (FastScrollerView) activity.findViewById(R.id.contact_letter_fastscroller);
        this.fastScrollerThumb = (FastScrollerThumbView) activity.findViewById(R.id.contact_letter_fastscroller_thumb);
        ProgressBar progressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
        this.progressBar = progressBar;
        // The progress bar starts visible, and in this class only the no-permission branches hide
        // it.
        progressBar.setVisibility(0);
        MixedListAdapter listAdapter = new MixedListAdapter((android.content.Context) activity);
        this.adapter = listAdapter;
        // The adapter holds this object before any contacts are loaded.
        listAdapter.extra = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new BottomPaddingDecoration(20));
        FastScrollerThumbView fastScrollerThumbView = this.fastScrollerThumb;
        FastScrollerView fastScrollerView = this.fastScroller;
        // The thumb is tied to the fast scroller. Turning off the default scroller leaves
        // indicator taps to the RecyclerScrollListener added below.
        fastScrollerThumbView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
        fastScrollerThumbView.setupWithFastScroller(fastScrollerView);
        fastScrollerView.setUseDefaultScroller(false);
        // SectionLetterMapper supplies the indicators for now; setupFastScroller later rebinds
        // them with an InitialLetterFunction built from a new list.
        fastScrollerView.setupWithRecyclerView(recyclerView, new SectionLetterMapper(this), null, true);
        fastScrollerView.getItemIndicatorSelectedCallbacks().add(new RecyclerScrollListener(this, 1));
        // Sticky section headers, sized from the _25sdp dimension and fed by
        // SectionHeaderCallback.
        recyclerView.addItemDecoration(new HeaderItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen._25sdp), true, new SectionHeaderCallback(this)));
        // checkSelfPermission returns 0 only when granted. Any other value shows the prompt and
        // hides the app bar, not-found text, spinner and search box.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") != 0) {
            this.noPermissionLayout.setVisibility(View.VISIBLE);
            this.appBar.setVisibility(View.GONE);
            this.notFoundText.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.searchEdit.setVisibility(View.GONE);
        } else {
            this.noPermissionLayout.setVisibility(View.GONE);
            this.appBar.setVisibility(View.VISIBLE);
        }
        // These listeners are attached in both branches, so the prompt stays tappable and search
        // and add stay wired if the permission is granted later.
        this.noPermissionLayout.setOnClickListener(new ContactPermissionClickListener(this));
        this.searchEdit.addTextChangedListener(new androidx.appcompat.widget.f2_2(6, this));
        this.addButton.setOnClickListener(new AddContactClickListener(this));
    }

    /**
     * Repeats the constructor's permission check so the layout matches the current grant, then
     * starts the load in both cases. Loading runs on the IO scheduler, and ContactsObserver
     * receives results on the main thread.
     */
    public final void loadContacts() {
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_CONTACTS") != 0) {
            this.noPermissionLayout.setVisibility(View.VISIBLE);
            this.notFoundText.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.searchEdit.setVisibility(View.GONE);
            this.appBar.setVisibility(View.GONE);
        } else {
            this.noPermissionLayout.setVisibility(View.GONE);
            this.searchEdit.setVisibility(View.VISIBLE);
            this.appBar.setVisibility(View.VISIBLE);
        }
        new ContactsObservable(1, this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ContactsObserver(this));
    }

    public final void hide() {
        this.contactLayout.setVisibility(View.GONE);
    }

    /**
     * Uses the activity passed in, not the field, to reach the UI thread; the list is captured in
     * a new InitialLetterFunction before posting.
     */
    public final void setupFastScroller(ArrayList list, Activity activity) {
        FastScrollerView fastScrollerView = this.fastScroller;
        RecyclerView recyclerView = this.contactsRecycler;
        InitialLetterFunction indicatorFunction = new InitialLetterFunction(list);
        try {
            // Rebinds the fast scroller to the new list on the UI thread
            activity.runOnUiThread(new androidx.fragment.app.e_2(fastScrollerView, recyclerView, indicatorFunction, null, true));
        } catch (Exception e) {
            // If the call already runs on the UI thread, the rebind executes immediately.
            // Exceptions from it or from posting are caught and dropped, and the previous binding
            // stays.
            e.getMessage();
        }
    }

    /**
     * Resets the stored missed_count to 0 every time the tab is shown, then raises the layout
     * above its siblings.
     */
    public final void show() {
        PreferenceManager.Companion.getInstance(this.activity).setInteger("missed_count", 0);
        this.contactLayout.setVisibility(View.VISIBLE);
        this.contactLayout.bringToFront();
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * Without WRITE_CONTACTS, only a toast appears. Otherwise it queries the phone rows for the
     * contact at position i and opens Activity_Contact_Detail. When several rows match, the loop
     * keeps the last row's data1; with no rows the number stays the empty string. Example: a
     * contact with two numbers sends the second returned number.
     */
    @Override
    public final void onCategorySelected(int i) {
        Activity activity = this.activity;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") != 0) {
            Toast.makeText(activity, "Cant access! Please give permission.", 0).show();
            return;
        }
        // The contact id goes in as a selection argument, not as text joined into the query.
        String[] selectionArgs = {String.valueOf(((SimpleContact) this.displayedContacts.get(i)).getContactID())};
        Cursor query = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", selectionArgs, null);
        String number = "";
        while (query.moveToNext()) {
            number = query.getString(query.getColumnIndex("data1"));
        }
        query.close();
        SimpleContact simpleContact = (SimpleContact) this.displayedContacts.get(i);
        Intent intent = new Intent();
        // The extra keys are used exactly as spelled, including contectId and MyClass. Renaming
        // one changes what the detail screen receives under that key.
        intent.putExtra("contactname", ((SimpleContact) this.displayedContacts.get(i)).getName());
        intent.putExtra("contactnumber", number);
        intent.putExtra("contectId", ((SimpleContact) this.displayedContacts.get(i)).getContactID());
        intent.putExtra("MyClass", simpleContact);
        intent.setClass(activity, Activity_Contact_Detail.class);
        activity.startActivity(intent);
    }
}
