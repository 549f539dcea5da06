/*
 * Shows the device's contacts in a sectioned list and acts on the one picked, either returning it
 * to the screen that opened it or dialling it. setupContactList reads contacts off the main thread
 * and puts every non-emergency entry into pendingContacts, which feeds MixedListAdapter. The
 * search box then narrows contacts, the shown list, out of pendingContacts by name. A pick arrives
 * through onDialogDismissed, and the static Utils flags fromBlock, fromSpeed, fromFav and
 * fromFakecall decide what it does. A refresh broadcast reloads the list while WRITE_CONTACTS is
 * granted.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.TelecomManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.BottomPaddingDecoration;
import com.zentelin.callscreen.icalldialer.utils.CallManager;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.HeaderItemDecoration;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.SimpleContactsHelper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import app.callscreen.ui.MixedListAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import listener.CategoryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CategoryListener, whose onDialogDismissed receives the position of the chosen
 * contact.
 */
public class Select_Contact_Activity extends AppCompatActivity implements CategoryListener {

    /**
     * Shown instead of the list when WRITE_CONTACTS is missing; tapping it starts the permission
     * flow.
     */
    public LinearLayout noPermissionLayout;
    public RecyclerView contactsList;
    public TextView notFoundText;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public RelativeLayout backButton;


    public FastScrollerView letterFastScroller;
    public FastScrollerThumbView letterFastScrollerThumb;
    public ProgressBar progressBar;
    /**
     * Set once the first background load finishes; before that, updateContactAdapter does nothing.
     */
    public boolean contactsLoaded;
    public EditText searchEdit;
    public MixedListAdapter mixedContactAdapter;
    /**
     * Every loaded contact that is not for emergencies. The search filter always starts from this
     * list, so it stays complete while contacts is narrowed. Being final, it is cleared and
     * refilled rather than replaced.
     */
    public final ArrayList<SimpleContact> pendingContacts = new ArrayList<>();

    /**
     * The list currently shown. onDialogDismissed looks up the chosen position here, so it has to
     * match what the adapter was last given.
     */
    public ArrayList<SimpleContact> contacts = new ArrayList<>();


    // Reloads the list when another screen reports changed contacts
    public final BroadcastReceiver contactSimReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloading needs the same permission that onCreate checks before the first load.
            if (ContextCompat.checkSelfPermission(Select_Contact_Activity.this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                setupContactList();
            }
        }
    };


    /**
     * Builds a fresh adapter, wires up the letter scroller and the sticky headers, then starts the
     * background load. It runs from onCreate, from onActivityResult and from the refresh receiver,
     * each time only with WRITE_CONTACTS granted.
     */
    public final void setupContactList() {

        mixedContactAdapter = new MixedListAdapter((Context) this);

        // The adapter's extra field gets this activity, which implements CategoryListener.
        mixedContactAdapter.extra = this;
        contactsList.setLayoutManager(new LinearLayoutManager(this));
        contactsList.addItemDecoration(new BottomPaddingDecoration(20));

        letterFastScrollerThumb.setTextColor(ContextCompat.getColor(this, R.color.black));

        letterFastScrollerThumb.setupWithFastScroller(letterFastScroller);
        // The scroller's default jump is turned off; the callback below scrolls to the first row
        // under the letter, which the scroller hands on as the item position.
        letterFastScroller.setUseDefaultScroller(false);
        letterFastScroller.getItemIndicatorSelectedCallbacks().add((indicator, indicatorCenterY, itemPosition) -> contactsList.scrollToPosition(itemPosition));

        int topOffset = getResources().getDimensionPixelSize(R.dimen._25sdp);

            // Returns the header text for a row: the item itself when the adapter item at that
            // position is a String, otherwise null. For items ["A", contact, contact, "B"],
            // position 0 gives "A" and position 1 gives null; any position past the end also gives
            // null.
            contactsList.addItemDecoration(new HeaderItemDecoration(topOffset, true, pos -> {
                if (mixedContactAdapter.items.size() > pos) {
                    Object item = mixedContactAdapter.items.get(pos);
                    if (item instanceof String) {
                        return (String) item;
                    } else {
                        return null;
                    }
                }
                return null;
            }));


        // Contacts are read on a background thread and shown on the main thread
        Observable.fromCallable(() -> SimpleContactsHelper.getAllContacts((Context) this, true))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loaded -> {
                            progressBar.setVisibility(View.GONE);
                            // The loaded list is contacts only briefly, because
                            // updateContactAdapter clears it and points contacts at
                            // pendingContacts.
                            contacts = loaded;
                            pendingContacts.clear();
                            for (SimpleContact contact : contacts) {
                                // Emergency entries are left out, so they can never be picked.
                                if (!contact.isForEmergency()) {
                                    pendingContacts.add(contact);
                                }
                            }

                            // Must be set before updateContactAdapter, which returns early
                            // otherwise.
                            contactsLoaded = true;
                            updateContactAdapter();
                        });
    }

    /**
     * Hands pendingContacts to the adapter and resets the search box.
     */
    private void updateContactAdapter() {
        if (!contactsLoaded) return;
        // The raw loaded list is cleared before contacts is repointed. From here on, contacts and
        // pendingContacts are the same object until the search watcher assigns a new list.
        contacts.clear();
        contacts = pendingContacts;

        mixedContactAdapter.setItems(contacts);
        contactsList.setAdapter(mixedContactAdapter);

        // Clearing the box runs the search watcher with an empty query, which every non-null name
        // contains. So contacts becomes a new list of all pending contacts that have a name.
        searchEdit.setText("");
    }

    @Override
    public final void onDialogDismissed(int position) {
        // A position at or past the end of the shown list is ignored, and the activity stays open.
        if (contacts == null || position >= contacts.size())
            return;
        int positionE = position;

        // The number is looked up from the contact ID rather than read from the contact object.
        String phoneNumber = Utils.getContactNumber(Select_Contact_Activity.this, String.valueOf(contacts.get(positionE).getContactID()));
        Intent returnIntent = new Intent();
        // The flags are checked in this order, and the one that matches is reset, so a flag is
        // used for one pick only.
        if (Utils.fromBlock) {
            Utils.fromBlock = false;
            returnIntent.putExtra("number", phoneNumber);
            setResult(Activity.RESULT_OK, returnIntent);
        } else if (Utils.fromSpeed) {
            Utils.fromSpeed = false;
            returnIntent.putExtra("number", phoneNumber);
            setResult(Activity.RESULT_OK, returnIntent);
        } else if (Utils.fromFav) {
            Utils.fromFav = false;
            if (Utils.addToFavourite(Select_Contact_Activity.this, String.valueOf(contacts.get(position).getContactID()))) {
                Utils.showToast(this, getResources().getString(R.string.contact_added_in_fav));
            } else {
                Utils.showToast(this, getResources().getString(R.string.something_went_wrong));
            }
            // No data, so MainActivity's request 3 reloads favourites instead of writing speed-dial slot 3.
            setResult(Activity.RESULT_OK);
        }else if(Utils.fromFakecall){
            Utils.fromFakecall = false;
            // The result reuses the intent that started this activity, so its original extras go
            // back along with the name, number and photo.
            Intent cIntent = getIntent();
            cIntent.putExtra("name", contacts.get(positionE).getName());
            cIntent.putExtra("number", phoneNumber);
            cIntent.putExtra("thumb", contacts.get(positionE).getPhotoUri());
            setResult(Activity.RESULT_OK, cIntent);
        }
        else {
            // With no caller flag, the picked number is dialled once on the current call's SIM
            // account, falling back to the first available SIM. With no current call nothing is
            // dialled.
            List<Call> callList = CallManager.getCallList(this);
            // Account of the first current call; null when there is no call.
            PhoneAccount phoneAccount = callList.isEmpty() ? null : CallManager.getSimAccount(Select_Contact_Activity.this, callList.get(0).getDetails().getAccountHandle());

            for (int i = 0; i < callList.size(); i++) {
                // Only the first call with a handle leads to dialling; the break after placeCall
                // ends the loop.
                if (callList.get(i).getDetails().getHandle() != null) {
                    Log.d("Phone Account ::: ", String.valueOf(phoneAccount));
                    TelecomManager tm = (TelecomManager) getSystemService(TELECOM_SERVICE);
                    // Without READ_PHONE_STATE the call is skipped without a message, and the
                    // activity stays open.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        // With no SIM labels, a toast is shown for each such call and the loop
                        // goes on.
                        if (Utils.getAvailableSIMCardLabels(this).size() > 0) {
                            Bundle extras = new Bundle();
                            if (phoneAccount != null) {
                                if (phoneAccount.getAccountHandle() != null) {
                                    extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccount.getAccountHandle());
                                } else {
                                    if (Utils.getAvailableSIMCardLabels(this).size() > 0) {
                                        // When the account has no handle, the first available
                                        // SIM's handle is used instead.
                                        extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, Utils.getAvailableSIMCardLabels(this).get(0).getHandle());
                                    }
                                }
                            } else {
                                if (Utils.getAvailableSIMCardLabels(this).size() <= 0) {
                                    continue;
                                }
                                extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, Utils.getAvailableSIMCardLabels(this).get(0).getHandle());
                            }
                            // The call starts as a voice call with the speaker off.
                            extras.putBoolean("android.telecom.extra.START_CALL_WITH_VIDEO_STATE", false);
                            extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false);
                            tm.placeCall(Uri.fromParts("tel", phoneNumber, null), extras);
                            returnIntent.putExtra("number", phoneNumber);
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                            break;
                        } else {
                            Utils.showToast(this, getResources().getString(R.string.sim_network_not_available));
                        }
                    }
                }
            }
            // Returning here skips the finish below, so when no call is placed the picker stays
            // open.
            return;
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first. Then, unless the picker was opened for speed dial, the
        // call screen is brought back for the current call's number.
        super.onBackPressed();
        if (!Utils.fromSpeed) {
            try {
                ICallApplication app = (ICallApplication) getApplicationContext();
                // Any failure here, such as there being no current call, is swallowed, leaving
                // only the plain back action.
                String number = app.currentCall.getDetails().getHandle().getSchemeSpecificPart();

                Intent returnIntent = new Intent(Select_Contact_Activity.this, ParentCallActivity.class);
                // CLEAR_TOP removes any activities above an existing ParentCallActivity in its
                // task.
                returnIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                returnIntent.putExtra("show_relaunch", false);
                returnIntent.putExtra("incomingNumber", number);
                returnIntent.putExtra("isNew", true);
                startActivity(returnIntent);
            } catch (Exception ignored) {
            }
        } else {
            // Clears the speed-dial flag so the next opening does not take this branch.
            Utils.fromSpeed = false;
            finish();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Paired with the registerReceiver call in onCreate.
        unregisterReceiver(contactSimReceiver);
        // Leaving without a pick clears the caller flags, so the next plain opening places a call.
        if (isFinishing()) {
            Utils.fromBlock = Utils.fromSpeed = Utils.fromFav = Utils.fromFakecall = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These window flags let the picker show over the lock screen and keep the screen on.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        // The saved language is applied before setContentView so the layout inflates in it.
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);

        setContentView(R.layout.activity_select_contect);

        PreferenceManager.Companion.init(this);
        noPermissionLayout = findViewById(R.id.nocontactpermission);
        noPermissionLayout.setOnClickListener(view -> {
            // If permissions are missing or overlays are not allowed, PermissionsActivity opens
            // with request 101, which onActivityResult handles. With both in place, the user is
            // asked to make this the default dialer if it is not already.
            if (!Utils.isPermissionsAllowed(Select_Contact_Activity.this)) {
                startActivityForResult(new Intent(Select_Contact_Activity.this, PermissionsActivity.class), 101);
            } else {
                if (Utils.canDrawOverlayViews(Select_Contact_Activity.this)) {
                    if (!Utils.isDefaultDialerApp(Select_Contact_Activity.this)) {
                        Utils.openSetDefaultScreen(Select_Contact_Activity.this);
                    }
                } else {
                    startActivityForResult(new Intent(Select_Contact_Activity.this, PermissionsActivity.class), 101);
                }
            }
        });
        contactsList = findViewById(R.id.rvContacts);
        notFoundText = findViewById(R.id.tvNotFound);
        toolbar = findViewById(R.id.toolbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        setSupportActionBar(toolbar);
        collapsingToolbar.setTitle(getResources().getString(R.string.conatcts));

        Typeface typefaceBold = ResourcesCompat.getFont(this, R.font.app_font);
        collapsingToolbar.setCollapsedTitleTypeface(typefaceBold);
        collapsingToolbar.setExpandedTitleTypeface(typefaceBold);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        searchEdit = findViewById(R.id.contact_edit_search);

        letterFastScroller = findViewById(R.id.letter_fastscroller);
        letterFastScrollerThumb = findViewById(R.id.letter_fastscroller_thumb);
        progressBar = findViewById(R.id.progressBar);
        backButton = findViewById(R.id.img_back);

        // Without WRITE_CONTACTS only the permission prompt is shown. Otherwise the spinner shows
        // until setupContactList's load finishes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            noPermissionLayout.setVisibility(View.VISIBLE);
            notFoundText.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            searchEdit.setVisibility(View.GONE);
        } else {
            noPermissionLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            setupContactList();
        }

        backButton.setOnClickListener(view -> {
            // Opens MainActivity with its home back button hidden, then closes the picker.
            Intent ii = new Intent(Select_Contact_Activity.this, MainActivity.class);
            ii.putExtra(Constant.LABEL_SHOW_HOME_BACK_BUTTON, false);
            startActivity(ii);
            finish();
        });

        // Registered after the views are bound, so a broadcast always finds contactsList and the
        // other views set.
        registerReceiver(contactSimReceiver, new IntentFilter("broadcast_refresh_contacts"));

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows only the contacts whose name contains the typed text
                String query = s.toString().toLowerCase();
                ArrayList<SimpleContact> filtered = new ArrayList<>();
                for (SimpleContact contact : pendingContacts) {
                    if (contact.getName() != null && contact.getName().toLowerCase().contains(query)) {
                        filtered.add(contact);
                    }
                }
                // Replacing contacts means later positions in onDialogDismissed refer to the
                // filtered list.
                contacts = filtered;
                // The adapter is still null when setupContactList never ran, as happens without
                // contacts permission.
                if (mixedContactAdapter != null) {
                    mixedContactAdapter.setItems(contacts);
                }
            }
        });


    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same check and layout switch as in onCreate, for PermissionsActivity's request code 101.
        if (requestCode == 101) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                noPermissionLayout.setVisibility(View.VISIBLE);
                notFoundText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                searchEdit.setVisibility(View.GONE);
            } else {
                noPermissionLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                setupContactList();
            }
        }
    }
}
