/*
 * Handles a tap on a call-button style. It looks up the item's "button_style" row by id. When
 * PREMIUM is 0, it derives a folder name and two file names from the decline and answer URLs. If
 * neither PNG exists locally, it starts a ButtonDownloadTask. Otherwise it stores both icon paths
 * in "myprefs", opens an image or video preview, and calls owner.d(). Any other PREMIUM value
 * shows a premium dialog wired to RewardClickListener and BillingDialogClickListener. The parsed
 * names, helper and prefs are written into CallButtonAdapter's fields, which the adapter shares.
 */
package app.callscreen.ui;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ButtonImagePreviewActivity;
import com.zentelin.callscreen.icalldialer.activity.ButtonVideoPreviewActivity;
import com.zentelin.callscreen.icalldialer.model.call_button.DataItem;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import util.AppUtils;

import java.io.File;

public final class ButtonItemClickListener implements View.OnClickListener {
    public final CallButtonAdapter owner;
    public final int position;
    public final CallCardViewHolder holder;

    public ButtonItemClickListener(final CallButtonAdapter owner, final int position, final CallCardViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        final Cursor cursor1 = owner.database.query("button_style", ((DataItem) owner.items.get(position)).getId(), "NUMBER");
        // The query must return a row; on an empty cursor getInt throws.
        cursor1.moveToFirst();
        int isPremium = cursor1.getInt(cursor1.getColumnIndex("PREMIUM"));

        if (isPremium == 0) {
            // The second-to-last path segment is the folder. For ".../buttons/red/decline.png"
            // this gives "red". The URL needs at least two segments, or the index goes out of
            // bounds.
            String[] hs = ((DataItem) owner.items.get(position)).getDecline().split("/");
            owner.answerDirName = hs[hs.length - 2];

            // The span runs from the last '/' to the last '.', so the last '.' must come after the
            // last '/'. For ".../red/decline.png" answer1 is "/decline".
            String answer1 = ((DataItem) owner.items.get(position)).getDecline().substring(((DataItem) owner.items.get(position)).getDecline().lastIndexOf("/"), ((DataItem) owner.items.get(position)).getDecline().lastIndexOf("."));
            String answer2 = ((DataItem) owner.items.get(position)).getAnswer().substring(((DataItem) owner.items.get(position)).getAnswer().lastIndexOf("/"), ((DataItem) owner.items.get(position)).getAnswer().lastIndexOf("."));
            // indexOf(".") is -1 when no dot is left, so the +1 start is 0 and "/decline" is kept
            // with its slash. For "/a.b" the result would be "b".
            owner.declineFileName = answer1.substring(answer1.indexOf(".") + 1, answer1.length());
            owner.answerFileName = answer2.substring(answer2.indexOf(".") + 1, answer2.length());

            // With the example names this yields folder/red/decline.png. The answer path gets an
            // extra File.separator, giving folder/red//answer.png.
            String myJpgPath = AppUtils.appendAll(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName), owner.declineFileName, ".png");
            String myJpgPath1 = AppUtils.appendAll(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName).append(File.separator), owner.answerFileName, ".png");

            File fil = new File(myJpgPath);
            File fil1 = new File(myJpgPath1);
            // A download starts only when both files are missing. If just one exists, the code
            // goes straight to saving preferences and previewing.
            if (!fil.exists() && !fil1.exists()) {
                owner.helper = new ButtonDownloadTask(owner);
                owner.helper.execute(((DataItem) owner.items.get(position)).getAnswer(),
                        ((DataItem) owner.items.get(position)).getDecline());
                holder.declineIcon.setVisibility(View.GONE);
            } else {
                // These paths omit the extra separator used in myJpgPath1, so with "/answer" the
                // stored path is folder/red/answer.png.
                String ansicon = AppUtils.appendAll(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName), owner.answerFileName, ".png");
                String reico = AppUtils.appendAll(new StringBuilder().append(owner.folder).append("/").append(owner.answerDirName), owner.declineFileName, ".png");
                owner.prefs = owner.context.getSharedPreferences("myprefs", MODE_PRIVATE);
                // contactType must be non-null. Only the exact string "allcotacts" selects the
                // global keys; any other value writes the individual keys.
                if (owner.contactType.equals("allcotacts")) {
                    SharedPreferences.Editor editor = owner.prefs.edit();
                    editor.putString("ansicon", ansicon);
                    editor.putString("reicon", reico);
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = owner.prefs.edit();
                    editor.putString("individualreciveicon", ansicon);
                    editor.putString("individualrejecticon", reico);
                    editor.apply();
                }

                // THEME_IMAGE_boolean defaults to true, so an unset flag opens the image preview.
                if (SP_Helper.getbooleanValueFromSharedprefrence(owner.context, SP_Helper.THEME_IMAGE_boolean,true)) {
                    String themepath = owner.context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("theamvideo", "default");
                    Intent intent = new Intent(owner.context, ButtonImagePreviewActivity.class);
                    intent.putExtra("theampath1", themepath);
                    owner.context.startActivity(intent);
                } else {
                    String themepath = owner.context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("theamvideo", "default");
                    // A stored "default" sends the fixed "asset_theme1" extra. Any other path
                    // sends its base name, so "/x/y/theme7.mp4" becomes "theme7".
                    if (themepath.equals("default")) {
                        Intent intent1 = new Intent(owner.context, ButtonVideoPreviewActivity.class);
                        intent1.putExtra("theampath", "asset_theme1");
                        owner.context.startActivity(intent1);
                    } else {
                        String VideoTheme = themepath.substring(themepath.lastIndexOf("/") + 1, themepath.lastIndexOf("."));
                        Intent intent = new Intent(owner.context, ButtonVideoPreviewActivity.class);
                        intent.putExtra("theampath", VideoTheme);
                        owner.context.startActivity(intent);
                    }
                }

                owner.d();
            }
        } else {
            AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(owner.context);
            View premiumdialog = View.inflate(owner.context, R.layout.premium_dialog, null);
            alertDialogBuilder1.setView(premiumdialog);
            AlertDialog premmiumdialogviseble = alertDialogBuilder1.create();
            // getWindow() is read right after create(), so the animation style is set before
            // show().
            premmiumdialogviseble.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
            Button watch_video = (Button) r81.h(0, premmiumdialogviseble.getWindow(), premiumdialog, R.id.btn_watch);
            Button skipbtn = (Button) premiumdialog.findViewById(R.id.btn_skip);
            TextView text;
            text = (TextView) premiumdialog.findViewById(R.id.premium_text);
            TextView premuimType = (TextView) premiumdialog.findViewById(R.id.premiunType);
            AppUtils.setText(owner.context, R.string.premiumcallbtn, premuimType);
            text.setText(owner.context.getResources().getString(R.string.watchvideotounlock));

            watch_video.setOnClickListener(new RewardClickListener(this, premmiumdialogviseble));
            skipbtn.setOnClickListener(new BillingDialogClickListener(this, premmiumdialogviseble));

            premmiumdialogviseble.show();
        }
    }
}
