/*
 * Shows a searchable, letter-indexed contact list and acts on the picked contact according to the
 * Utils flags fromBlock, fromSpeed and fromFav: it returns the contact's number to the caller,
 * adds the contact to favourites, or, with no flag set, dials it. onCreate sets up the window, ad
 * slot and toolbar, starts loading through setupContactList, registers a refresh receiver, and
 * attaches a search watcher that rebuilds displayedContacts from allContacts. Taps reach
 * onContactClick, which indexes displayedContacts by adapter position. Dialing goes through
 * placeCall, which picks a SIM by Utils.NEW_CALL and finishes with the number as the result.
 */
package com.zentelin.callscreen.icalldialer.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.telecom.Call
import android.telecom.TelecomManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zentelin.callscreen.icalldialer.ICallApplication
import com.zentelin.callscreen.icalldialer.R
import com.zentelin.callscreen.icalldialer.ContactsAdapter
import fonts.FontLoader
import app.dispatch.BaseActivity
import com.zentelin.callscreen.icalldialer.ContactsLoader
import com.zentelin.callscreen.icalldialer.ContactsConsumer
import com.zentelin.callscreen.icalldialer.HeaderTextProvider
import com.zentelin.callscreen.icalldialer.ContactClickListener
import com.zentelin.callscreen.icalldialer.ContextHelper
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact
import com.zentelin.callscreen.icalldialer.utils.BottomPaddingDecoration
import com.zentelin.callscreen.icalldialer.utils.CallManager
import com.zentelin.callscreen.icalldialer.utils.Constant
import com.zentelin.callscreen.icalldialer.utils.HeaderItemDecoration
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager
import com.zentelin.callscreen.icalldialer.utils.Utils
import com.zentelin.callscreen.icalldialer.utils.googleMaster
import com.reddit.indicatorfastscroll.FastScrollerThumbView
import com.reddit.indicatorfastscroll.FastScrollerView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Locale

/**
 * Acts as its own ContactClickListener: setupContactList hands this instance to each new adapter,
 * so taps arrive in onContactClick.
 */
class Select_Contect_Activity : BaseActivity(), ContactClickListener {

    lateinit var rvContacts: RecyclerView

    lateinit var adLayout: CardView


    /**
     * Set to true only by the refresh receiver, right before the reload it triggers; nothing here
     * sets it back to false.
     */
    var refreshRequested = false


    /**
     * Replaced with a fresh adapter on every setupContactList call; the search watcher pushes
     * filtered lists into whichever adapter is current.
     */
    var contactsAdapter: ContactsAdapter? = null

    lateinit var letterFastScroller: FastScrollerView
    lateinit var letterFastScrollerThumb: FastScrollerThumbView
    lateinit var notFoundText: TextView
    lateinit var progressBar: ProgressBar
    lateinit var toolbar: Toolbar
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var searchEdit: EditText
    /**
     * Declared var because the search watcher swaps in a new list. onContactClick reads it by
     * adapter position, so its order must match the list the adapter was last given.
     */
    var displayedContacts = ArrayList<SimpleContact>()
    /**
     * Unfiltered source for search. An empty phrase copies it back into displayedContacts, and
     * when it is empty the not-found text is shown instead of the list.
     */
    val allContacts = ArrayList<SimpleContact>()

    /**
     * Registered in onCreate and unregistered in onDestroy, so it reloads only while this activity
     * exists.
     */
    val refreshReceiver = ContactRefreshReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = this.getWindow()
        // Lets the picker show above the lock screen; the flags below wake the display and keep it
        // on while still allowing the device to lock.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        val bits = (WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(bits)
        setContentView(R.layout.activity_select_contect)
        // Must run before PreferenceManager.getInstance() is read for the premium check below.
        PreferenceManager.init(this)

        val llAdBottom = findViewById<RelativeLayout>(R.id.ll_ad_bootom)
        val googleNativeContainer = findViewById<FrameLayout>(R.id.google_native)
        val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_layout_native)
        adLayout = findViewById<CardView>(R.id.ad_layout)


        // google ads
        if (PreferenceManager.getInstance().getBoolean(Constant.isPremium) == true) {
            adLayout.visibility = View.GONE
        } else {

            adLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
            googleMaster.getInstance().showNativeBanner(this, googleNativeContainer,shimmerLayout )

        }


        rvContacts = findViewById(R.id.rvContacts)
        notFoundText = findViewById(R.id.tvNotFound)
        toolbar = findViewById(R.id.toolbar)
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout)
        this.setSupportActionBar(toolbar)
        collapsingToolbar.title = "Contacts"
        val header = FontLoader.getFont(this, R.font.app_font)
        collapsingToolbar.setCollapsedTitleTypeface(header)
        collapsingToolbar.setExpandedTitleTypeface(header)
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar)

        searchEdit = findViewById(R.id.edit_search)
        letterFastScroller = findViewById(R.id.letter_fastscroller)
        letterFastScrollerThumb = findViewById(R.id.letter_fastscroller_thumb)
        progressBar = findViewById(R.id.progressBar)

        val imgBack = findViewById<RelativeLayout>(R.id.img_back)
        // The on-screen back button goes through onBackPressed, so it gets the same return-to-call
        // handling as the system back key.
        imgBack.setOnClickListener { v: View? -> onBackPressed() }
        // The spinner is shown before the contact load starts in setupContactList.
        progressBar.visibility = View.VISIBLE

        setupContactList()
        // Any component that broadcasts this action makes the list reload; ContactRefreshReceiver
        // adds the delay.
        registerReceiver(refreshReceiver, IntentFilter("broadcast_refresh_contacts"))

        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Lowercasing both sides with Locale.ROOT makes the match case-insensitive and
                // independent of the device language. For example, typing "An" gives "an", which
                // matches both "Anna" and "Dan", because the test looks for the phrase anywhere in
                // the name.
                val phrase = s.toString().lowercase(Locale.ROOT)

                // An empty phrase restores the full list, or shows the not-found text if nothing
                // has been loaded yet.
                if (TextUtils.isEmpty(phrase)) {
                    if (allContacts.size != 0) {
                        displayedContacts.clear()
                        displayedContacts = ArrayList<SimpleContact>()
                        displayedContacts.addAll(allContacts)
                        rvContacts.visibility = View.VISIBLE
                        notFoundText.visibility = View.GONE
                    } else {
                        rvContacts.visibility = View.INVISIBLE
                        notFoundText.visibility = View.VISIBLE
                    }
                    if (contactsAdapter != null) {
                        contactsAdapter!!.updateContacts(displayedContacts)
                    }

                } else{
                    val filtered = ArrayList<SimpleContact>()
                    for (contact in allContacts) {

                        // Each contact is assumed to have a non-null name; the !! throws a
                        // NullPointerException for one that doesn't.
                        if (contact.name!!.lowercase(Locale.ROOT)
                                .contains(phrase)
                        ) {
                            filtered.add(contact)
                        }
                    }

                    // With at least one match, displayedContacts becomes a copy of the matches, so
                    // click positions line up with the rows the adapter shows.
                    if (filtered.size != 0) {
                        rvContacts.visibility = View.VISIBLE
                        notFoundText.visibility = View.GONE
                        displayedContacts.clear()
                        displayedContacts = ArrayList<SimpleContact>()
                        displayedContacts.addAll(filtered)
                    } else {
                        rvContacts.visibility = View.INVISIBLE
                        notFoundText.visibility = View.VISIBLE
                    }
                    if (contactsAdapter != null) {
                        // The adapter receives the filtered list itself, and a full data-set
                        // change notice follows so that every row is rebound.
                        contactsAdapter!!.updateContacts(filtered)
                        contactsAdapter!!.notifyDataSetChanged()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * An inner class, so it can reach refreshRequested and setupContactList on the enclosing
     * activity.
     */
    inner class ContactRefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "broadcast_refresh_contacts") {
                // The no-argument Handler posts to the looper of the thread running onReceive,
                // which for a receiver registered this way is the main thread. As a result,
                // setupContactList touches views on the UI thread after a 1500 ms wait.
                Handler().postDelayed({
                    refreshRequested = true
                    setupContactList()
                }, 1500)
            }
        }
    }



    /**
     * Builds a new adapter, configures the recycler and fast scroller, and starts an asynchronous
     * contact load. The loader runs on the RxJava io scheduler, and its results are delivered on
     * the Android main thread to a ContactsConsumer bound to this activity.
     */
    fun setupContactList() {
        contactsAdapter = ContactsAdapter(this).apply { clickListener = this@Select_Contect_Activity }

        rvContacts.layoutManager = LinearLayoutManager(this)
        rvContacts.addItemDecoration(BottomPaddingDecoration(20))
        val backgroundBitmap = ContextHelper.getColor(this, R.color.black)
        // The black color value becomes the thumb's text color before the thumb is linked to the
        // fast scroller it tracks.
        letterFastScrollerThumb.setTextColor(backgroundBitmap)
        letterFastScrollerThumb.setupWithFastScroller(letterFastScroller)
        letterFastScroller.setUseDefaultScroller(false)
        // The header decoration draws section labels supplied by HeaderTextProvider, sized by the
        // _25sdp dimension.
        rvContacts.addItemDecoration(
            HeaderItemDecoration(
                resources.getDimensionPixelSize(R.dimen._25sdp), true,
                HeaderTextProvider(this)
            )
        )
        ContactsLoader(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContactsConsumer(this))
    }







    /**
     * Places an outgoing call only when READ_PHONE_STATE is granted; without that permission the
     * method returns having done nothing. On success, the number goes back to the caller under the
     * "number" key with RESULT_OK, and the activity finishes.
     */
    fun placeCall(number: String) {
        val telecomManager =
            getSystemService(Context.TELECOM_SERVICE) as TelecomManager

        if (ContextHelper.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val telephonyManager = arrayOf(telecomManager.getDefaultOutgoingPhoneAccount("tel"))

            // An empty SIM list shows the not-available toast instead of dialing.
            if (Utils.getAvailableSIMCardLabels(this).size > 0) {
                val extras = Bundle()
                if (Utils.getAvailableSIMCardLabels(this).size > 0) {


                    // When Utils.NEW_CALL is true, the first SIM entry is used; otherwise the
                    // second entry is used, which requires at least two SIMs to be listed, or the
                    // index throws. onContactClick wraps placeCall in try/catch, so that throw
                    // ends the tap quietly.
                    if (Utils.NEW_CALL) {


                        telephonyManager[0] =
                            Utils.getAvailableSIMCardLabels(this)[0].handle
                        // The chosen account handle travels to TelecomManager.placeCall as an
                        // extra, with video and speakerphone both off.
                        extras.putParcelable(
                            TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                            telephonyManager[0]
                        )
                        extras.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE,
                            false
                        )
                        extras.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE,
                            false
                        )

                        telecomManager.placeCall(
                            Uri.fromParts("tel", number, null),
                            extras
                        )
                        val i = Intent()
                        i.putExtra("number", number)
                        setResult(RESULT_OK, i)
                        finish()
                    } else {
                        telephonyManager[0] =
                            Utils.getAvailableSIMCardLabels(this)[1].handle
                        extras.putParcelable(
                            TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                            telephonyManager[0]
                        )
                        extras.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE,
                            false
                        )
                        extras.putBoolean(
                            TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE,
                            false
                        )
                        telecomManager.placeCall(
                            Uri.fromParts("tel", number, null),
                            extras
                        )
                        val i = Intent()
                        i.putExtra("number", number)
                        setResult(RESULT_OK, i)
                        finish()
                    }
                }
            } else {

                Utils.showToast(
                    this, resources.getString(
                        R.string.sim_network_not_available
                    )
                )
            }
        }

    }

    /**
     * Resolves the tapped contact's number from its contactID, then checks fromBlock, fromSpeed
     * and fromFav in that order. The first flag that is set is cleared and decides the outcome;
     * with none set, the number is dialed.
     */
    override fun onContactClick(position: Int) {
        val number = Utils.getContactNumber(
            this,
            displayedContacts[position].contactID.toString()
        )
        // Block and speed-dial modes just hand the number back under the "number" key and finish.
        if (Utils.fromBlock) {
            Utils.fromBlock = false
            val intent = Intent()
            intent.putExtra("number", number)
            setResult(RESULT_OK, intent)
            finish()
        } else if (Utils.fromSpeed) {
            Utils.fromSpeed = false

            val intent = Intent()
            intent.putExtra("number", number)
            setResult(RESULT_OK, intent)
            finish()
        } else if (Utils.fromFav) {
            Utils.fromFav = false

            // Favourite mode returns RESULT_OK with no number, whether or not the add succeeded;
            // only the toast differs.
            val isFavourite = Utils.addToFavourite(
                this,
                displayedContacts[position].contactID.toString()
            )
            if (isFavourite) {
                Utils.showToast(
                    this, resources.getString(
                        R.string.contact_added_in_fav
                    )
                )
            } else {


                Utils.showToast(
                    this, resources.getString(
                        R.string.something_went_wrong
                    )
                )
            }
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // With no flag set, the current calls decide whether a new one may be placed; a null
            // list lets dialing go ahead directly.
            val callList: List<Call>? = CallManager.getCallList(this)

            if (callList != null) {
                System.out.println("++++++++++ call size-- " + callList.size)

                // A list of exactly three calls refuses the pick and keeps the picker open; a list
                // of two goes on to the duplicate check below.
                if (callList.size == 3) {
                    Utils.showToast(
                        this,
                        "you can't merge more then 3 contects."
                    )
                    return
                } else {
                    // A new call is placed once, only when the picked number differs from every
                    // existing call's number. Whitespace is stripped first, so "12 34 56" compares
                    // as "123456" against the handle's scheme-specific part.
                    for (i in callList.indices) {
                        if (callList[i].details != null) {

                            //==================  same number  	 ==========================
                            if (number.replace(
                                    "\\s+".toRegex(),
                                    ""
                                ) == callList[i].details.handle.schemeSpecificPart
                            ) {
                                Utils.showToast(this, "Call is already active")
                                return
                            }
                        }
                    }
                    // Exceptions from placeCall, such as a missing second SIM entry, are
                    // swallowed, which leaves the picker open.
                    try {
                        placeCall(number)
                    } catch (e: Exception) {
                    }
                }
            } else {

                try {
                    placeCall(number)
                } catch (e: Exception) {
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(refreshReceiver)
        // Leaving without a pick clears the caller flags, so the next plain opening places a call.
        if (isFinishing) {
            Utils.fromBlock = false
            Utils.fromSpeed = false
            Utils.fromFav = false
        }
    }

    /**
     * super.onBackPressed() already finishes the activity. Unless speed-dial mode is on, the
     * method then reopens ParentCallActivity for the call stored on ICallApplication, passing that
     * call's number as incomingNumber.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!Utils.fromSpeed) {
            try {
                // If there is no current call or its details can't be read, the exception is
                // swallowed and back simply closes the picker.
                val mCall =
                    (this.applicationContext as ICallApplication).currentCall
                val phoneNumber: String =
                    mCall.getDetails().getHandle().getSchemeSpecificPart()
                val activeIntent = Intent(this, ParentCallActivity::class.java)
                // CLEAR_TOP brings an existing ParentCallActivity instance forward and removes any
                // activities stacked above it.
                activeIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activeIntent.putExtra(
                    "show_relaunch",
                    false
                )
                activeIntent.putExtra("incomingNumber", phoneNumber)
                activeIntent.putExtra("isNew", true)
                startActivity(activeIntent)
            } catch (e: Exception) {
            }
        } else {
            // Speed-dial mode clears its flag and closes without returning to the call screen.
            Utils.fromSpeed = false
            finish()
        }
    }

}
