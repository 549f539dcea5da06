/*
 * Click handler that opens a single-choice dialog listing the counts 1 to 10, with the activity's
 * current speakCount checked. The title is drawn in the theme text color. The selection is handled
 * by AnnouncerOptionClickListener, which gets the option list and a NotificationPayloadHandler
 * built around this listener.
 */
package app.callscreen.listeners;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

import app.messaging.NotificationPayloadHandler;
import b0.d_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class AnnouncementCountClickListener implements View.OnClickListener {
    public final CallAnnouncerActivity activity;

    public AnnouncementCountClickListener(CallAnnouncerActivity callAnnouncerActivity) {
        this.activity = callAnnouncerActivity;
    }

    @Override
    public void onClick(View view) {
        String[] counts = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        String current = this.activity.speakCount;
        NotificationPayloadHandler notificationPayloadHandler = new NotificationPayloadHandler(3, this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, R.style.MyDialogTheme);
        // The color int is masked with 16777215 (0xFFFFFF), which keeps the low 24 bits and drops
        // alpha. %06x then pads the result to six hex digits, so 0xFF112233 becomes #112233.
        builder.setTitle(Html.fromHtml("<font color='" + String.format("#%06x", d_2.a(this.activity, R.color.text_color) & 16777215) + "'>Announcement Count</font>"));
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(counts));
        // indexOf returns -1 when speakCount is not one of "1" to "10", including when it is null,
        // and then no item starts checked.
        builder.setSingleChoiceItems(new ArrayAdapter(this.activity, R.layout.sort_dialog, counts), arrayList.indexOf(current), new AnnouncerOptionClickListener(notificationPayloadHandler, arrayList));
        AlertDialog create = builder.create();
        create.setCanceledOnTouchOutside(true);
        create.show();
    }
}
