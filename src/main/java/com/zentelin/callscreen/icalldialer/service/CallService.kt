/*
 * Handles calls from the Android telecom framework as an InCallService. It opens the app's call
 * screen or posts the ongoing-call notification, a spoken announcement and a flash while a call
 * rings. onCallAdded stores the call in CallManager, the application and currentCall, registers
 * callStateCallback, and chooses between notification 4242 and ParentCallActivity by screen state,
 * call state and call count. Intents with the actions REJECT, PICK or SPEAKER reach
 * onStartCommand, which disconnects, answers or switches the audio route, then reposts the
 * notification. onCallRemoved clears the notifications and, once no call remains, records timing
 * and schedules CallActionRunnable through handleCallEnd. onCreate sets the context field and the
 * companion instance that the other methods share.
 */
package com.zentelin.callscreen.icalldialer.service

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Handler
import android.os.PowerManager
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.TelecomManager
import android.widget.RemoteViews
import com.zentelin.callscreen.icalldialer.ICallApplication
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity
import com.zentelin.callscreen.icalldialer.model.CallModel
import com.zentelin.callscreen.icalldialer.utils.CallManager
import com.zentelin.callscreen.icalldialer.utils.FlashLight
import com.zentelin.callscreen.icalldialer.utils.PrefManager
import com.zentelin.callscreen.icalldialer.utils.TTSClass
import com.zentelin.callscreen.icalldialer.utils.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.callscreen.listeners.CallNotificationBuilder
import app.callnotify.CallActionRunnable
import app.callnotify.CallStateCallback
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class CallService : InCallService() {

    @JvmField var handler: Handler? = null

    /**
     * Set by onCallAdded and cleared by dismissCallNotification and the REJECT action;
     * onCallRemoved, PICK and SPEAKER do nothing with a call unless it is non-null.
     */
    @JvmField var currentCall: CallModel? = null
    @JvmField var notificationManager: NotificationManager? = null

    @JvmField var notificationView: RemoteViews? = null

    @JvmField var context: ContextWrapper? = null

    @JvmField var uiHandler: Handler? = null

    /**
     * The same instance is registered in onCallAdded and unregistered in onCallRemoved, so it must
     * stay one object for the removal to match.
     */
    val callStateCallback = CallStateCallback(this)


    /**
     * startFlashLight sets this to true; no code in this class sets it back to false.
     */
    @JvmField var ledFlashing = false

    /**
     * Falls back to the application instance when context is unset. It cancels 4242, the id
     * showCallNotification posts under, and drops the call and view references; any exception is
     * swallowed.
     */
    fun dismissCallNotification() {
        try {
            context = context ?: ICallApplication.instance

            context?.let {
                val notificationManager =
                    it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(4242)

                currentCall = null
                notificationView = null
            }
        } catch (e: Exception) {
        }
    }

    fun clearMissedCallsNotification() {
        try {
            // If context is unset the safe cast yields null and the !! throws, which the catch
            // absorbs, so the call does nothing.
            val telecomManager =
                ((context?.getSystemService(TELECOM_SERVICE) as? TelecomManager))
            telecomManager!!.cancelMissedCallsNotification()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Cancels ids 4242, 4243 and 4141 together, after the same application-instance fallback for
     * context as dismissCallNotification.
     */
    fun clearNotifications() {
        if (context == null) {
            context = ICallApplication.instance
        }

        if (context != null) {
            val managerCompat = context!!.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            val notificationManagerCompats = context!!.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            val notificationManagerCompat = context!!.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            managerCompat!!.cancel(4242)
            notificationManagerCompats!!.cancel(4243)
            notificationManagerCompat!!.cancel(4141)
            notificationView = null
        }
    }


    /**
     * Posting under the fixed id 4242 replaces any earlier call notification, so each call updates
     * it in place. Callers pass shouldBeSilenced true after answering or rerouting, and pass
     * speakerBool true only when the speaker route was just set.
     */
    fun showCallNotification(
        phoneNumber: String?,
        shouldBeSilenced: Boolean,
        speakerBool: Boolean
    ) {
        val notificationBuilder = CallNotificationBuilder(
            this,
            phoneNumber,
            shouldBeSilenced,
            speakerBool
        ).buildNotification()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(4242, notificationBuilder)
    }

    /**
     * Needs a non-null context, which onCreate provides. A stored on-time below 1 becomes 800 and
     * a stored off-time below 1 becomes -1; for example, a saved on-time of 0 blinks with 800.
     */
    fun startFlashLight() {
        val pref = PrefManager(context!!)
        if (pref.getBoolean(Utils.LED_FLASH)) {
            var flashOnDuration = pref.getInt(Utils.LEDFLASHON)
            if (flashOnDuration < 1) {
                flashOnDuration = 800
            }
            var flashOffDuration = pref.getInt(Utils.LEDFLASHOFF)
            if (flashOffDuration < 1) {
                flashOffDuration = -1
            }

            FlashLight.get(context!!).blink(flashOnDuration, flashOffDuration)
            ledFlashing = true
        }
    }

    /**
     * The handle text is URL-decoded and stripped of "tel:": "tel:%2B15550100" becomes "+15550100"
     * in Utils.numberCall. Both runnables are posted after 510 ms on a Handler for the calling
     * thread's looper.
     */
    fun handleCallEnd(currentCall: CallModel?) {
        if (currentCall != null) {

            try {
                Utils.numberCall = URLDecoder.decode(
                    currentCall.call!!.details.handle.toString(),
                    "utf-8"
                ).replace("tel:", "")
            } catch (ignored: UnsupportedEncodingException) {
            }
            // A non-zero connect time means the call was connected at some point, which selects
            // action code 4; a call that never connected uses 5.
            if (currentCall.call!!.details.connectTimeMillis != 0L) {
                val handler = Handler()
                handler.postDelayed(
                    CallActionRunnable(
                        this,
                        4
                    ), 510
                )
            } else {
                val handler = Handler()
                handler.postDelayed(
                    CallActionRunnable(
                        this,
                        5
                    ), 510
                )
            }
        }
    }

    /**
     * When the screen is off, a ringing call gets the notification, the announcement and the
     * flash, and any other state opens ParentCallActivity. When the screen is on, a call past
     * ringing or a second call opens the activity, and a lone ringing call gets the announcement,
     * the flash and the notification. Any other case, such as a lone STATE_NEW call with the
     * screen on, does nothing here.
     */
    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)

        CallManager.inCallService = this
        CallManager.sCall = call
        currentCall = CallModel(call)
        (applicationContext as ICallApplication).currentCall = call
        // Calls already past the ringing stage always open the call screen
        val isCurrent = call.state == Call.STATE_ACTIVE || call.state == Call.STATE_DIALING
                || call.state == Call.STATE_CONNECTING || call.state == Call.STATE_HOLDING
                || call.state == Call.STATE_DISCONNECTED
        call.registerCallback(callStateCallback)

        val powerManager = applicationContext
            .getSystemService(Context.POWER_SERVICE) as PowerManager

        // The handle's scheme-specific part is already decoded by Uri; without a handle the number
        // stays null and is still passed to searchDisplayName and TTSClass.
        val number: String?
        if (call.details != null && call.details.handle != null) {
            number = call.details.handle.schemeSpecificPart
            Utils.numberCall = number
        } else {
            number = null
        }

        val context = applicationContext as ICallApplication
        if (!powerManager.isInteractive) {
            if (call.state == Call.STATE_RINGING) {
                showCallNotification(number, false, false)

                val name = Utils.searchDisplayName(this@CallService, number)
                val ICallApp = context
                val tts: TTSClass? = ICallApp.tts
                // The previous announcer is shut down before it is replaced, so two announcements
                // never overlap.
                if (tts != null) {
                    tts.shutTTS()
                }
                val sharedPref = PrefManager(context)
                ICallApp.tts = TTSClass(context, sharedPref, name, number)

                startFlashLight()
            } else {
                val intent = Intent(applicationContext, ParentCallActivity::class.java)
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("show_relaunch", false)
                intent.putExtra("incomingNumber", number)
                intent.putExtra("isNew", true)
                startActivity(intent)
            }
        } else if (isCurrent || calls.size > 1) {
            val intent = Intent(applicationContext, ParentCallActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("show_relaunch", false)
            intent.putExtra("incomingNumber", number)
            intent.putExtra("isNew", true)
            startActivity(intent)
            if (calls.size > 1) {
                LiveEventBus.get<Call>("update_call_list").postDelay(call, 100)
            }
        } else if (call.state == Call.STATE_RINGING && calls.size == 1) {
            val name = Utils.searchDisplayName(this@CallService, number)
            val ICallApp = context
            val tts: TTSClass? = ICallApp.tts
            if (tts != null) {
                tts.shutTTS()
            }
            val sharedPref = PrefManager(context)
            ICallApp.tts = TTSClass(context, sharedPref, name, number)
            startFlashLight()
            showCallNotification(number, false, false)
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)

        call.unregisterCallback(callStateCallback)
        // The current call falls back to the last remaining call, or to null when none is left.
        CallManager.sCall = calls.lastOrNull()
        LiveEventBus.get<Call>("update_call_list").post(call)
        clearNotifications()
        // REJECT clears currentCall before running its own handleCallEnd, so a later onCallRemoved
        // for that call skips this block.
        if (calls.size == 0 && currentCall != null) {
            Utils.totaltime = CallManager.getTime(call, this)
            val currenttotalTimeMillis = System.currentTimeMillis()
            Utils.callEndTime1 = currenttotalTimeMillis
            try {
                handleCallEnd(currentCall)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCanAddCallChanged(canAddCall: Boolean) {
        super.onCanAddCallChanged(canAddCall)
    }


    /**
     * Sets instance and context first, because startFlashLight and the notification methods read
     * context.
     */
    override fun onCreate() {
        super.onCreate()

        instance = this
        context = this
        CallManager.inCallService = this
        (applicationContext as ICallApplication).callService = this
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent, as on a sticky restart, makes intent!! throw; the catch leaves action
        // null, and the request falls through to START_STICKY.
        var action: String? = null
        try {
            action = intent!!.action
        } catch (ignored: Exception) {
        }
        if (action != null && action.equals("REJECT", ignoreCase = true)) {
            val currenttotalTimeMillis1 = System.currentTimeMillis()
            Utils.callEndTime1 = currenttotalTimeMillis1
            try {
                if (currentCall != null) {
                    val currenttotalTimeMillis = System.currentTimeMillis()
                    Utils.callEndTime1 = currenttotalTimeMillis
                    run {
                        val calls: List<Call>? = CallManager.getCallList(this@CallService)
                        val confCall: Call? = CallManager.getConferenceCall(this@CallService)
                        try {
                            // Disconnect choice: a held conference beside an active call ends the
                            // actionable call, and any other conference ends itself. Without a
                            // conference, an empty list throws into the catch, several calls end
                            // the active one, and a single call ends that call.
                            if (confCall != null) {
                                if (confCall.state == Call.STATE_HOLDING && CallManager.getActiveCall(calls) != null
                                ) CallManager.disconnect(
                                    CallManager.getActionableCall(
                                        calls
                                    )
                                ) else {
                                    CallManager.disconnect(confCall)
                                }
                            } else if (calls == null || calls.isEmpty()) {
                                throw NullPointerException()
                            } else if (calls.size > 1) CallManager.disconnect(CallManager.getActiveCall(calls)) else CallManager.disconnect(
                                calls[0]
                            )
                        } catch (ignored: Exception) {
                        }
                    }
                }
                // The call is captured before currentCall is cleared, so the time and end handling
                // still see it.
                val endedCall = currentCall
                Utils.totaltime = CallManager.getTime(endedCall?.call, this)
                currentCall = null
                try {
                    handleCallEnd(endedCall)
                } catch (ignored: Exception) {
                }

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // cancelAll removes every notification of this app, not just the call ids.
                notificationManager.cancelAll()
                onDestroy()
            } catch (exception: Exception) {
                // Used only when something outside the inner catches throws; the stored call is
                // rejected without a message.
                val sCall = CallManager.sCall
                sCall?.reject(false, "")
            }
        } else {
            val callService: InCallService
            // Answers with the call's own video state, records the start time, forces the earpiece
            // and reposts the notification marked silenced.
            if (action != null && action.equals("PICK", ignoreCase = true)) {
                if (currentCall == null) {
                    return START_STICKY
                }

                if (currentCall!!.call!!.details.handle == null) {
                    return START_STICKY
                }
                currentCall!!.call!!.answer(currentCall!!.call!!.details.videoState)
                val currenttotalTimeMillis2 = System.currentTimeMillis()
                Utils.callStartTime = currenttotalTimeMillis2
                callService = CallManager.inCallService
                callService.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
                showCallNotification(
                    currentCall!!.call!!
                        .details.handle.schemeSpecificPart, true, false
                )
            } else if (action != null && action.equals("SPEAKER", ignoreCase = true)) {
                if (currentCall == null) {
                    return START_STICKY
                }
                callService = CallManager.inCallService
                // With no audio state yet the request is dropped.
                val audioState = callService.callAudioState
                    ?: return START_STICKY
                if (currentCall!!.call!!.details.handle == null) {
                    return START_STICKY
                }
                // Speaker off goes to the wired headset when present, else to the earpiece
                if (audioState.route == CallAudioState.ROUTE_SPEAKER) {
                    // This is a bitmask test: a supportedRouteMask of 13 (speaker 8, wired headset
                    // 4, earpiece 1) ANDed with 4 gives 4, so the headset is chosen.
                    if (audioState.supportedRouteMask and CallAudioState.ROUTE_WIRED_HEADSET
                        == CallAudioState.ROUTE_WIRED_HEADSET
                    ) {
                        callService.setAudioRoute(CallAudioState.ROUTE_WIRED_HEADSET)
                    } else {
                        callService.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
                        showCallNotification(
                            currentCall!!.call!!
                                .details.handle.schemeSpecificPart, true, false
                        )
                    }

                } else {
                    callService.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
                    showCallNotification(
                        currentCall!!.call!!
                            .details.handle.schemeSpecificPart, true, true
                    )
                }
            }
        }
        // Every path returns START_STICKY, including the early returns above.
        return START_STICKY
    }


    companion object {
        /**
         * Set in onCreate; no code in this class clears it.
         */
        @JvmField var instance: CallService? = null
    }
}
