/*
 * Handles a tap on one keypad background in BackgroundAdapter, choosing an action from the item's
 * thumb name: "default" and "system" open the wallpaper preview with fixed extras, "gallery" opens
 * the image picker, "ads" does nothing, and any other item is looked up in the database. Free
 * items already on disk open the preview unless they are the background already set, and free
 * items not yet on disk are downloaded when online. Premium items show a dialog offering a
 * rewarded unlock or the purchase screen. The derived file name is written into the shared
 * host.fileName field.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_View_Keypad_Wallpaper;
import com.zentelin.callscreen.icalldialer.model.background.DataItem;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import util.AppUtils;

import java.io.File;

public final class WallpaperClickListener2 implements View.OnClickListener {
    public final BackgroundAdapter host;
    /**
     * Path of the background already set, compared with the local file so the same background is
     * not reopened.
     */
    public final String currentPath;
    public final int position;
    /**
     * Row holder whose icons are toggled: iconMain is shown after opening a preview, and
     * iconAnswer is hidden when a download starts.
     */
    public final IconViewHolder holder;

    public WallpaperClickListener2(BackgroundAdapter host, int position, String currentPath, IconViewHolder holder) {
        this.host = host;
        this.position = position;
        this.currentPath = currentPath;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String path;
        // The default item opens the preview with an empty image, a black colour and no folder or
        // name.
        if (((DataItem) this.host.items.get(position)).getThumb_name().equals("default")) {
            Intent intent = new Intent(BackgroundAdapter.appContext, Activity_View_Keypad_Wallpaper.class);
            intent.putExtra("image", "");
            intent.putExtra("color", "#000000");
            intent.putExtra("folder", "");
            intent.putExtra("name", "");
            BackgroundAdapter.appContext.startActivity(intent);

        } else if (((DataItem) this.host.items.get(position)).getThumb_name().equals("gallery")) {
            // Stores 1 under SP_Helper.IDIOM, then asks the system picker for any image type.
            SP_Helper.putIntValueInSharedpreference(BackgroundAdapter.appContext, SP_Helper.IDIOM, 1);
            Intent intent1 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent1.setType("image/*");
            // The picker is started from host.activity with request code 123, so that activity's
            // result handler must check this code to receive the image.
            host.activity.startActivityForResult(intent1, 123);

        } else if (!((DataItem) this.host.items.get(position)).getThumb_name().equals("system")) {
            if (!((DataItem) this.host.items.get(position)).getThumb_name().equals("ads")) {
                // Finds the item's KEYPAD_WALLPAPER row by its FILE value; the row must exist,
                // since PREMIUM is read from the first row without checking moveToFirst's result.
                Cursor c = this.host.dbHelper.findByColumn("KEYPAD_WALLPAPER", ((DataItem) this.host.items.get(position)).getFileName(), "FILE");
                c.moveToFirst();

                // PREMIUM equal to 0 means free and goes on to the local file or a download; any
                // other value opens the premium dialog.
                if (c.getInt(c.getColumnIndex("PREMIUM")) == 0) {
                    // Takes the text from the last slash up to the last dot, slash included: for
                    // ".../bg/blue_01.jpg" that is "/blue_01"; the file name must have a dot after
                    // its last slash for this substring to work.
                    path = ((DataItem) this.host.items.get(position)).getFileName().substring(((DataItem) host.items.get(position)).getFileName().lastIndexOf("/"), ((DataItem) host.items.get(position)).getFileName().lastIndexOf("."));
                    // Keeps the part after the first dot, or the whole text when there is none:
                    // "/blue_01" stays "/blue_01" because indexOf gives -1 and adding 1 gives 0,
                    // while "/sky.v2" becomes "v2".
                    this.host.fileName = path.substring(path.indexOf(".") + 1, path.length());
                    // Because fileName usually keeps its leading slash, the local path is built as
                    // folderPath + "/blue_01" + ".jpg".
                    if (new File(this.host.folderPath + host.fileName + ".jpg").exists()) {
                        ((DataItem) host.items.get(position)).getFileName().substring(((DataItem) this.host.items.get(position)).getFileName().lastIndexOf("/") + 1, ((DataItem) this.host.items.get(position)).getFileName().lastIndexOf("."));
                        // Tapping the background that is already set shows a toast instead of
                        // reopening the preview.
                        if (!this.currentPath.equals(this.host.folderPath + host.fileName + ".jpg")) {
                            String imagePath = this.host.folderPath + host.fileName + ".jpg";
                            Intent intent1 = new Intent(BackgroundAdapter.appContext, Activity_View_Keypad_Wallpaper.class);
                            // The preview receives the local image path, the item's colour, the
                            // folder and the bare name.
                            intent1.putExtra("image", imagePath);
                            intent1.putExtra("color", ((DataItem) host.items.get(position)).getColor());
                            intent1.putExtra("folder", this.host.folderPath);
                            intent1.putExtra("name", this.host.fileName);
                            BackgroundAdapter.appContext.startActivity(intent1);
                            this.holder.iconMain.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(BackgroundAdapter.appContext, "This background is already set in keypad.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        this.host.fileName = path.substring(path.indexOf(".") + 1, path.length());
                        // Offline taps do nothing; online, the download icon is hidden and
                        // ImageDownloadTask receives the item's file name.
                        if (this.host.isInternetAvailable(BackgroundAdapter.appContext)) {
                            this.holder.iconAnswer.setVisibility(View.GONE);
                            new ImageDownloadTask(this.host).execute(new String[]{((DataItem) this.host.items.get(position)).getFileName()});
                        }
                    }
                } else {
                    // Premium items get a dialog built on the shared application context, with the
                    // dialog animation style set before it is shown.
                    AlertDialog.Builder builder = new AlertDialog.Builder(BackgroundAdapter.appContext);
                    View inflate = View.inflate(BackgroundAdapter.appContext, R.layout.premium_dialog, null);
                    builder.setView(inflate);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
                    Button button = (Button) r81.h(0, alertDialog.getWindow(), inflate, R.id.btn_watch);
                    Button button2 = (Button) inflate.findViewById(R.id.btn_skip);
                    TextView textView = (TextView) inflate.findViewById(R.id.premium_text);
                    TextView textView3=(TextView)inflate.findViewById(R.id.premiunType);
                    AppUtils.setTextFromResource(BackgroundAdapter.appContext,R.string.premiumcallbtnkeypad,textView3);
                    textView.setText(BackgroundAdapter.appContext.getResources().getString(R.string.watchvideotounlock));
                    // The watch button hands this listener and the dialog to RewardClickListener2;
                    // the skip button opens the purchase screen and closes the dialog.
                    button.setOnClickListener(new RewardClickListener2(this,alertDialog ));
                    button2.setOnClickListener(new InAppBillingClickListener(alertDialog));
                    alertDialog.show();
                }
            }
        } else if (Build.VERSION.SDK_INT < 33) {
            Intent intent2 = new Intent(BackgroundAdapter.appContext, Activity_View_Keypad_Wallpaper.class);
            intent2.putExtra("image", "system");
            intent2.putExtra("color", "#000000");
            intent2.putExtra("folder", "");
            intent2.putExtra("name", "");
            BackgroundAdapter.appContext.startActivity(intent2);
        } else {
            Toast.makeText(this.host.activity, "Not Available", Toast.LENGTH_SHORT).show();
        }
    }
}
