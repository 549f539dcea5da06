/*
 * Opens the WhatsApp send URL for the dialog's phoneNumber when the com.whatsapp package is
 * installed and otherwise shows a toast. In both cases it ends with onBackPressed on the dialog
 * activity.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;

public final class WhatsappOpenListener implements View.OnClickListener {
    public final Activity_Callinfo_Dailog activity;

    public WhatsappOpenListener(Activity_Callinfo_Dailog activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        String str = "https://api.whatsapp.com/send?phone=" + this.activity.phoneNumber;
        try {
            // Used only as an installed check: getPackageInfo throws NameNotFoundException when
            // the package is missing, which skips the VIEW intent.
            this.activity.activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            this.activity.startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this.activity.activity, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Sits outside the try, so it runs after success and failure alike.
        this.activity.onBackPressed();
    }
}
