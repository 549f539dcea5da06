/*
 * Walks the user through three setup conditions: being the default dialer, holding the contact
 * permissions and holding the call-log permissions. Each condition gets a green check or a lock
 * icon. onCreate applies the stored language, builds NewGuideBinding by hand and sets the icons
 * and button text from the current state; clicks go to NewGuideClickListener with code 0 for the
 * policy text and 1 for the button. onActivityResult re-reads the same state whenever a started
 * activity returns, and opens MainActivity once all three hold. Exiting by the back key needs two
 * presses within two seconds.
 */
package com.zentelin.callscreen.icalldialer.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings

import com.google.android.material.datepicker.n_2
import com.zentelin.callscreen.icalldialer.R
import com.zentelin.callscreen.icalldialer.utils.PrefManager
import com.zentelin.callscreen.icalldialer.utils.Utils

import dialogs.DialogClickListener

import guidebinding.NewGuideBinding

import java.util.ArrayList
import java.util.Objects

import listeners.NewGuideClickListener

import o4.d_2
import o4.f_2
import o4.i_2

class NewGuideActivity : AppCompatActivity() {
    lateinit var binding: NewGuideBinding

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it is 0 until then,
     * so the first press never exits.
     */
    var lastBackPressTime: Long = 0

    /**
     * Checked as one group: hasContactPermissions is true only when all three are granted, and
     * that decides the second icon.
     */
    val CONTACT_PERMISSIONS =
        arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_PHONE_STATE
        )
    /**
     * The group behind the third icon; both entries must be granted for hasCallLogPermissions to
     * return true.
     */
    val CALL_LOG_PERMISSIONS =
        arrayOf(
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG
        )

    /**
     * Filled by findViewById after setContentView, using the same IDs the binding resolves;
     * btnLetsGo is the reference used for the button's text and click listener.
     */
    lateinit var correct1Image: ImageView
    lateinit var correct2Image: ImageView
    lateinit var correct3Image: ImageView
    lateinit var btnLetsGo: Button

    /**
     * The dialer role and permission state are read once here; later changes are reflected only
     * when onActivityResult runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stored language key is read and applied before the layout is inflated.
        val getlang = PrefManager(this).getString("key_prefs_lang")
        Utils.hide_navigation(this)
        Utils.setApplicationLocale(getlang, this)

        // Inflate the layout and resolve every required child view, failing on the first missing one
        val view = layoutInflater.inflate(R.layout.activity_new_guide, null, false)
        val letsGoButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_lets_go)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_lets_go))
            )
        val correct1View = ViewBindings.findChildViewById<ImageView>(view, R.id.correct1)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.correct1))
            )
        val correct2View = ViewBindings.findChildViewById<ImageView>(view, R.id.correct2)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.correct2))
            )
        val correct3View = ViewBindings.findChildViewById<ImageView>(view, R.id.correct3)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.correct3))
            )
        val guideTitleView = ViewBindings.findChildViewById<TextView>(view, R.id.guide_title)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.guide_title))
            )
        val textPolicyView = ViewBindings.findChildViewById<TextView>(view, R.id.textpolicy)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textpolicy))
            )
        // The layout root must be a RelativeLayout; any other root type makes this cast throw.
        val layout = view as RelativeLayout
        binding = NewGuideBinding(
            layout,
            letsGoButton,
            correct1View,
            correct2View,
            correct3View,
            guideTitleView,
            textPolicyView
        )
        setContentView(layout)
        correct1Image = findViewById(R.id.correct1)
        correct2Image = findViewById(R.id.correct2)
        correct3Image = findViewById(R.id.correct3)
        btnLetsGo = findViewById(R.id.btn_lets_go)

        // Builds "<formoreinfo> <privacy_policy>" and styles only the policy part. For example, a
        // 5-character first string and a 7-character second give 13 characters, and both spans
        // cover indices 5 to 13, so the joining space is underlined too.
        val readmore = "" + this.resources.getString(R.string.formoreinfo)
        val readmoremsec = "" + this.resources.getString(R.string.privacy_policy)
        val readmorelinkmsec = "$readmore $readmoremsec"
        var str_readmorelinkfile = SpannableString(readmorelinkmsec)
        str_readmorelinkfile.setSpan(UnderlineSpan(), readmore.length, str_readmorelinkfile.length, 0)
        val getdotRedcolor = this.resources.getColor(R.color.bluelightcolor)
        str_readmorelinkfile.setSpan(
            ForegroundColorSpan(getdotRedcolor),
            readmore.length, str_readmorelinkfile.length,
            0
        )
        binding.gfifpolicy.text = str_readmorelinkfile
        // Code 0 marks the policy text for the shared listener; the button below uses code 1.
        binding.gfifpolicy.setOnClickListener(
            NewGuideClickListener(this, 0)
        )


        // Default dialer is met, so the first icon is checked. The button text switches to
        // allowpermission if either group is missing; otherwise it keeps the text from the layout.
        if (Utils.isDefaultDialer(this)) {
            binding.correct1.setImageResource(R.drawable.check_green)
            if (!hasContactPermissions(this)) {
                binding.correct2.setImageResource(R.drawable.ic_baseline_lock_24)
                btnLetsGo.text = this.resources.getString(R.string.allowpermission)
            } else {
                binding.correct2.setImageResource(R.drawable.check_green)
            }

            if (!hasCallLogPermissions(this)) {
                binding.correct3.setImageResource(R.drawable.ic_baseline_lock_24)
                btnLetsGo.text = this.resources.getString(R.string.allowpermission)
            } else {
                binding.correct3.setImageResource(R.drawable.check_green)
            }

        } else {
            // Not the default dialer: the button is forced visible with the setasdefault text
            // whatever the permissions are, and each group icon still shows its own state.
            binding.btnLetsGo.visibility = View.VISIBLE
            btnLetsGo.text = this.resources.getString(R.string.setasdefault)
            binding.correct1.setImageResource(R.drawable.ic_baseline_lock_24)
            if (!hasContactPermissions(this)) {
                binding.correct2.setImageResource(R.drawable.ic_baseline_lock_24)
            } else {
                binding.correct2.setImageResource(R.drawable.check_green)
            }
            if (!hasCallLogPermissions(this)) {
                binding.correct3.setImageResource(R.drawable.ic_baseline_lock_24)
            } else {
                binding.correct3.setImageResource(R.drawable.check_green)
            }
        }

        btnLetsGo.setOnClickListener(NewGuideClickListener(this, 1))
    }

    companion object {
        const val defaultFlag = 0

        @JvmStatic
        fun showPermissionDialog(activity: NewGuideActivity) {
            val builder = f_2(activity)

            val view = LayoutInflater.from(activity).inflate(R.layout.permission_dialog, null)
            builder.a(view)
            builder.K = ResourcesCompat.getColor(
                activity.resources,
                R.color.white,
                null
            )
            builder.y = false
            builder.z = false

            val dialog = i_2(builder)
            val window = dialog.window
            // requireNonNull throws a NullPointerException if the dialog has no window, so show()
            // is never reached in that case.
            Objects
                .requireNonNull<Window>(window)
                .setBackgroundDrawable(ColorDrawable(-1))
            dialog.show()
            dialog.o(d_2.POSITIVE, "Settings")
            dialog.o(d_2.NEGATIVE, "Deny")
            dialog.a(d_2.POSITIVE).setTextColor(activity.resources.getColor(R.color.colorAccent))
            dialog.a(d_2.NEGATIVE).setTextColor(activity.resources.getColor(R.color.colorAccent))
            // The !! makes a missing button throw rather than silently skip the listener.
            dialog.a(d_2.POSITIVE)!!.setOnClickListener(
                DialogClickListener(activity, 5, dialog)
            )
            dialog.a(d_2.NEGATIVE)!!.setOnClickListener(
                n_2(5, dialog)
            )
        }
    }

    /**
     * Collects each entry of CONTACT_PERMISSIONS not granted to the given activity and returns
     * true only if none were collected; one denied permission out of three is enough to return
     * false.
     */
    fun hasContactPermissions(activity: Activity): Boolean {
        val deniedPermissionList = ArrayList<String>()
        for (permission in this.CONTACT_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(permission)
            }
        }
        return deniedPermissionList.isEmpty()
    }

    /**
     * Same check over CALL_LOG_PERMISSIONS: true only when READ_CALL_LOG and WRITE_CALL_LOG are
     * both granted.
     */
    fun hasCallLogPermissions(activity: Activity): Boolean {
        val deniedPermissionList = ArrayList<String>()
        for (permission in this.CALL_LOG_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(permission)
            }
        }
        return deniedPermissionList.isEmpty()
    }

    /**
     * Runs for every request code and result code; the icons and button come from a fresh read of
     * the dialer role and both permission groups, not from the returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (Utils.isDefaultDialer(this)) {
            // While a group is missing, every icon is set to match its current state.
            if (!hasContactPermissions(this) || !hasCallLogPermissions(this)) {
                binding.correct1.setImageResource(R.drawable.check_green)
                binding.correct2.setImageResource(
                    if (hasContactPermissions(this)) R.drawable.check_green else R.drawable.ic_baseline_lock_24
                )
                binding.correct3.setImageResource(
                    if (hasCallLogPermissions(this)) R.drawable.check_green else R.drawable.ic_baseline_lock_24
                )
            } else {
                // All three conditions hold: the button is hidden, every icon turns green and
                // MainActivity is started; this method does not finish the current activity.
                binding.btnLetsGo.visibility = View.GONE
                binding.correct1.setImageResource(R.drawable.check_green)
                binding.correct2.setImageResource(R.drawable.check_green)
                binding.correct3.setImageResource(R.drawable.check_green)
                val homeSc = Intent(this, MainActivity::class.java)
                startActivity(homeSc)
            }
        } else {
            // This branch locks the default-dialer icon and sets each group icon to its current
            // state.
            binding.btnLetsGo.visibility = View.VISIBLE
            binding.correct1.setImageResource(R.drawable.ic_baseline_lock_24)

            if (!hasContactPermissions(this)) {
                binding.correct2.setImageResource(R.drawable.ic_baseline_lock_24)
            } else {
                binding.correct2.setImageResource(R.drawable.check_green)
            }
            if (!hasCallLogPermissions(this)) {
                binding.correct3.setImageResource(R.drawable.ic_baseline_lock_24)
            } else {
                binding.correct3.setImageResource(R.drawable.check_green)
            }
        }
    }

    /**
     * The first press records the time and shows a toast; a second press less than 2000 ms later
     * calls finishAffinity. For example, presses at 10000 and 11500 ms differ by 1500, so the task
     * closes; a press at 12500 after one at 10000 only resets the timer.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 2000) {
            finishAffinity()
        } else {
            lastBackPressTime = currentTime
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
        }
    }
}
