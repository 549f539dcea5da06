/*
 * Handles a tap on a keypad button-style category, branching on the category id of the item at
 * position. Id 1 opens Keypad_Button_Preview with the default style, gated by SharedPreferences
 * values. Id 2 opens a color picker over the colors array, and ids 3 and 4 show an ads toast. Any
 * other id opens the preview from a per-position cache folder when 0.jpg is there. Otherwise it
 * shows a download dialog and starts one download per image. State is shared through the owning
 * CategoryAdapter's fields, its static appContext and SP_Helper preferences.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Keypad_Button_Preview;
import com.zentelin.callscreen.icalldialer.model.CategoryListDTO;
import com.zentelin.callscreen.icalldialer.model.DataDTO;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import java.io.File;

public final class ThemeItemClickListener implements View.OnClickListener {
    public ThemeItemClickListener(CategoryAdapter owner, int position, int type) {
        this.owner = owner;
        this.position = position;
        this.type = type;
    }

    public final CategoryAdapter owner;
    /**
     * Index into owner.categories, also used in the cache folder name category_ plus position.
     */
    public final int position;
    /**
     * Tested only in the id 1 branch: nonzero uses the COLOR_SELECT flag, zero uses the CONSOLE
     * string.
     */
    public final int type;

    @Override
    public void onClick(View v){
        if (((DataDTO) owner.categories.get(position)).getCategoryId().equals("1")) {
            Intent intent;
            if (type != 0) {

                // COLOR_SELECT defaults to false, so the preview opens only after something has
                // set it true.
                if (!SP_Helper.getbooleanValueFromSharedprefrence(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, false)) {
                    Toast.makeText(CategoryAdapter.appContext, "This Button Style is already set in keypad.", Toast.LENGTH_SHORT).show();
                    return;
                }

                intent = new Intent(CategoryAdapter.appContext, Keypad_Button_Preview.class);
                intent.putExtra("btn_theme_path", "default");
                intent.putExtra("color", R.color.buttonbgcolor);
                CategoryAdapter.appContext.startActivity(intent);
                // Clearing the flag after opening means a second tap shows the toast until the
                // flag is set true again.
                SP_Helper.putbooleanValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, false);
                return;
            }

            // For type 0, an empty CONSOLE value, which is also the default when unset, counts as
            // the default style already being in use. Any stored value opens the preview.
            if (SP_Helper.getValueFromSharedprefrence(CategoryAdapter.appContext, SP_Helper.CONSOLE, "").equals("")) {
                Toast.makeText(CategoryAdapter.appContext, "This Button Style is already set in keypad.", Toast.LENGTH_SHORT).show();
                return;
            }

            intent = new Intent(CategoryAdapter.appContext, Keypad_Button_Preview.class);
            intent.putExtra("btn_theme_path", "default");
            intent.putExtra("color", R.color.buttonbgcolor);
            CategoryAdapter.appContext.startActivity(intent);
            // COLOR_SELECT is cleared here too, although this path tested CONSOLE.
            SP_Helper.putbooleanValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, false);
        } else if (((DataDTO) owner.categories.get(position)).getCategoryId().equals("2")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CategoryAdapter.appContext);
            View dialogView = View.inflate(CategoryAdapter.appContext, R.layout.color_picker_dialog, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
            RecyclerView colorList = (RecyclerView) r81.h(0, dialog.getWindow(), dialogView, R.id.color_list);
            Button btnOk = (Button) dialogView.findViewById(R.id.ok);
            Button btnCancel = (Button) dialogView.findViewById(R.id.cancel);
            // Five colors per grid row: 12 entries fill two rows and two cells of a third.
            colorList.setLayoutManager(new GridLayoutManager(CategoryAdapter.appContext, 5));
            String[] colors = CategoryAdapter.appContext.getResources().getStringArray(R.array.colors);
            int length = colors.length;

            for (int i = 0; i < length; ++i) {
                String color = colors[i];
                // Colors go into owner.backupItems, the list handed to ColorAdapter together with
                // the owner.
                owner.backupItems.add(color);
            }

            colorList.setAdapter(new ColorAdapter(CategoryAdapter.appContext, owner.backupItems, owner));
            // OK goes to ColorSelectClickListener with this listener and the dialog; Cancel clears
            // COLOR_SELECT and dismisses.
            btnOk.setOnClickListener(new ColorSelectClickListener(this, dialog));
            btnCancel.setOnClickListener(new ColorSelectResetListener(dialog));
            dialog.show();
        } else if (!((DataDTO) owner.categories.get(position)).getCategoryId().equals("3") && !((DataDTO) owner.categories.get(position)).getCategoryId().equals("4")) {
            // The folder is keyed by list position, not category id: position 5 uses category_5,
            // so reordering categories changes which folder a row reads.
            String categoryCacheDir = CategoryAdapter.getCategoryCacheDir(CategoryAdapter.appContext, "category_" + position);
            // Images already downloaded: open the preview directly
            if (new File(r81.m(categoryCacheDir, "0.jpg")).exists()) {
                // CONSOLE defaults to 4 here. When it equals this folder, the style is already
                // applied and only the toast shows.
                if (!SP_Helper.getValueFromSharedprefrence(CategoryAdapter.appContext, SP_Helper.CONSOLE, "4").equals(categoryCacheDir)) {
                    Intent intent = new Intent(CategoryAdapter.appContext, Keypad_Button_Preview.class);
                    intent.putExtra("btn_theme_path", categoryCacheDir);
                    // Color is 0 on this path, against R.color.buttonbgcolor for the default
                    // style.
                    intent.putExtra("color", 0);
                    CategoryAdapter.appContext.startActivity(intent);
                    owner.d();
                } else {
                    Toast.makeText(CategoryAdapter.appContext, "This Button Style is already set in keypad.", Toast.LENGTH_SHORT).show();
                }
                // Returning here keeps the download dialog from opening when the first image
                // exists.
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(CategoryAdapter.appContext);
            View inflate = View.inflate(CategoryAdapter.appContext, R.layout.dialog_download, null);
            builder.setView(inflate);
            // The dialog, progress bar, status text and both animations are stored on the owner,
            // not locally; CloseDownloadListener reads owner.dialog.
            owner.dialog = builder.create();
            owner.dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
            owner.progressBar = (ProgressBar) r81.h(0, owner.dialog.getWindow(), inflate, R.id.progress_download);
            owner.progressBar.setIndeterminate(true);
            owner.titleText = (TextView)inflate.findViewById(R.id.text_status);
            CardView cardView = (CardView)inflate.findViewById(R.id.r_main_layout);
            RelativeLayout relativeLayout = (RelativeLayout)inflate.findViewById(R.id.r_layout);
            // Ad views are shown and a native ad requested only when getPurchaseValueFromPref
            // returns false; otherwise those views keep their inflated visibility.
            if (!Constant.getPurchaseValueFromPref(CategoryAdapter.appContext)) {
                FrameLayout frameLayout = (FrameLayout)inflate.findViewById(R.id.google_native);
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)inflate.findViewById(R.id.shimmer_layout_native);
                cardView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
                // Shimmer starts before showNativeLargeApp receives the frame, shimmer, card and
                // banner views.
                shimmerFrameLayout.startShimmer();
                RelativeLayout relativeLayout2 = (RelativeLayout)inflate.findViewById(R.id.rectangle_banner_place);
                googleMasterOffline.getInstance().showNativeLargeApp(owner.activity, frameLayout, shimmerFrameLayout, cardView, relativeLayout2);
            }
            ((ImageView)inflate.findViewById(R.id.ivCloseButton)).setOnClickListener(new CloseDownloadListener(this));
            owner.animationView = (LottieAnimationView)inflate.findViewById(R.id.animation_view_loading);
            owner.loadingAnimation = (LottieAnimationView)inflate.findViewById(R.id.animation_view_success);
            // The dialog is shown before the status text is set and before any download starts.
            owner.dialog.show();
            TextView titleText = owner.titleText;
            util.AppUtils.setTextResource(CategoryAdapter.appContext, R.string.downloaging, titleText);
            // Same folder as categoryCacheDir above, so finished downloads satisfy the 0.jpg test
            // on the next tap.
            String categoryCacheDir2 = CategoryAdapter.getCategoryCacheDir(CategoryAdapter.appContext, "category_" + position);
            // Download every image of the category into its cache folder
            for (int i = 0; i < ((DataDTO) owner.categories.get(position)).getCategoryList().size(); ++i) {
                // Files are named by index, so three images give 0.jpg, 1.jpg and 2.jpg. The
                // existence test above looks only at the first.
                downloads.DownloadRequest a2 = com.bumptech.glide.d_2.f(((CategoryListDTO) ((DataDTO) owner.categories.get(position)).getCategoryList().get(i)).getImageUrl(), categoryCacheDir2, i + ".jpg").a();
                a2.j = new androidx.fragment.app.b0_2(this);
                a2.c(new androidx.fragment.app.b0_2(3, this));
            }
        } else {
            // Reached only for ids 3 and 4.
            Toast.makeText(CategoryAdapter.appContext, " ------ Ads Space ----- ", Toast.LENGTH_SHORT).show();
        }
    }
}
