/*
 * Shows a dialog built from the choose_image layout on Activity_Contact_Detail. It offers a
 * take-photo action, a choose-photo action and a button. Each of the three is wired to its own
 * listener, and all three receive the same AlertDialog instance.
 */
package app.callscreen.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;

public final class PhotoOptionsClickListener implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public PhotoOptionsClickListener(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        View inflate = View.inflate(this.activity, R.layout.choose_image, (ViewGroup) null);
        builder.setView(inflate);
        AlertDialog create = builder.create();
        // Window animations are set before show(). A fresh dialog is created on every click, so
        // the style applies each time.
        create.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        // The Button with id btn_watch is obtained through r81.h from the dialog window and the
        // inflated view.
        Button button = (Button) r81.h(0, create.getWindow(), inflate, R.id.btn_watch);
        TextView textView = (TextView) inflate.findViewById(R.id.tack_photo);
        TextView textView2 = (TextView) inflate.findViewById(R.id.choosePhoto);
        textView.setOnClickListener(new CameraPermissionClickListener(this, create));
        textView2.setOnClickListener(new PermissionRequestClickListener(this, create));
        button.setOnClickListener(new DialogDismissClickListener(create));
        create.show();
    }
}
