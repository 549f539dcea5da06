/*
 * Handles a tap on a category tile by branching on the category's id. Id 1 restores the default
 * button style and opens Keypad_Button_Preview. Id 2 opens a colour picker dialog with five
 * columns. Ids 3 and 4 show a placeholder toast. Any other id looks up its BUTTON_BACKGROUND row:
 * a free category whose images are already cached opens the preview, an uncached free one opens a
 * download dialog and downloads each image, and a premium one opens a watch-video dialog. State is
 * shared through the COLOR_SELECT, CONSOLE and COLOR preferences and through fields of the owning
 * CategoryAdapter.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Keypad_Button_Preview;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.ParentCallHolder;
import util.AppUtils;
import downloads.DownloadRequest;
import app.messaging.NotificationPayloadHandler;

import java.io.File;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter fragment;
    public final int position;
    /**
     * Selects between the two branches for category id 1: zero uses the CONSOLE preference as the
     * test, and any other value uses the COLOR_SELECT flag.
     */
    public final int styleType;
    public final CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter fragment, int position, int styleType, CategoryViewHolder holder) {
        this.fragment = fragment;
        this.position = position;
        this.styleType = styleType;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter fragment = this.fragment;
        int position = this.position;
        // Ids are compared as strings. Ids 1 to 4 are fixed entries handled by the first three
        // branches, and every other id falls through to the downloadable background branch.
        if(fragment.categories.get(position).getCategoryId().equals("1")) {
            if(this.styleType != 0) {
                // With a non-zero styleType, the default counts as already applied when
                // COLOR_SELECT is false, which is also its value when unset. In that case only the
                // toast shows and nothing opens.
                if(!(SP_Helper.getbooleanValueFromSharedprefrence(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, false))) {
                    Toast.makeText(CategoryAdapter.appContext, "This Button Style is already set in keypad.", 0).show();
                    return;
                }

                // The preview receives the marker path default and the buttonbgcolor resource id.
                // COLOR_SELECT is cleared afterwards, so a second tap ends at the toast above.
                Intent intent = new Intent(CategoryAdapter.appContext, Keypad_Button_Preview.class);
                intent.putExtra("btn_theme_path", "default");
                intent.putExtra("color", R.color.buttonbgcolor);
                CategoryAdapter.appContext.startActivity(intent);
                SP_Helper.putbooleanValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, false);
            }
            else {
                // An empty CONSOLE value, which is also the result when it is unset, means the
                // default style is already in use, so the tap only shows the toast.
                if(SP_Helper.getValueFromSharedprefrence(CategoryAdapter.appContext, SP_Helper.CONSOLE, "").equals("")) {
                    Toast.makeText(CategoryAdapter.appContext, "This Button Style is already set in keypad.", 0).show();
                    return;
                }

                // Clears CONSOLE and stores the default colour resource before opening the
                // preview, so the next tap on this tile finds CONSOLE empty and stops at the
                // toast.
                SP_Helper.putValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.CONSOLE, "");
                SP_Helper.putIntValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR, R.color.buttonbgcolor);
                Intent intent = new Intent(CategoryAdapter.appContext, Keypad_Button_Preview.class);
                intent.putExtra("btn_theme_path", "default");
                intent.putExtra("color", R.color.buttonbgcolor);
                CategoryAdapter.appContext.startActivity(intent);
                SP_Helper.putbooleanValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, false);
            }
        }
        else if(fragment.categories.get(position).getCategoryId().equals("2")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CategoryAdapter.appContext);
            View dialogView = View.inflate(CategoryAdapter.appContext, R.layout.color_picker_dialog, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // The dialog's window is taken after create(), so the animation style applies to this
            // dialog before it is shown.
            dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
            RecyclerView recyclerView = (RecyclerView) r81.h(0, dialog.getWindow(), dialogView, R.id.color_list);
            Button okButton = dialogView.findViewById(R.id.ok);
            Button cancelButton = dialogView.findViewById(R.id.cancel);
            GridLayoutManager layoutManager = new GridLayoutManager(CategoryAdapter.appContext, 5);
            recyclerView.setLayoutManager(layoutManager);
            // Appends each entry of the colors array to backupItems. That list is then handed to
            // ColorAdapter together with the owning adapter.
            String[] colors = CategoryAdapter.appContext.getResources().getStringArray(R.array.colors);
            int count = colors.length;
            int index = 0;
            while(index < count) {
                String color = colors[index];
                fragment.backupItems.add(color);
                ++index;
            }

            ColorAdapter colorAdapter = new ColorAdapter(CategoryAdapter.appContext, fragment.backupItems, fragment);
            recyclerView.setAdapter(colorAdapter);
            // The OK listener receives this listener and the dialog, so it can reach the adapter
            // through fragment. The cancel listener receives only the dialog.
            okButton.setOnClickListener(new ColorSelectListener(this, dialog));
            cancelButton.setOnClickListener(new ColorCancelListener(dialog));
            dialog.show();
        }
        else if(fragment.categories.get(position).getCategoryId().equals("3") || fragment.categories.get(position).getCategoryId().equals("4")) {
            Toast.makeText(CategoryAdapter.appContext, " ------ Ads Space ----- ", 0).show();
        }
        else {
            // Finds the BUTTON_BACKGROUND row whose CATEGORYID matches this category. A PREMIUM
            // value of 0 marks a free category, and any other value takes the premium dialog
            // branch.
            Cursor cursor = fragment.wallpaperDatabase.queryByColumn("BUTTON_BACKGROUND", fragment.categories.get(position).getCategoryId(), "CATEGORYID");
            cursor.moveToFirst();
            int premium = cursor.getInt(cursor.getColumnIndex("PREMIUM"));
            if(premium == 0) {
                // The cache folder is named after the list position, not the category id; for
                // example, position 5 maps to category_5. A 0.jpg file in that folder is what
                // marks the category as already downloaded.
                String categoryDir = CategoryAdapter.getCategoryCacheDir(CategoryAdapter.appContext, "category_" + position);
                if(new File(r81.m(categoryDir, "0.jpg")).exists()) {
                    // If CONSOLE already holds this folder, the style is active and only the toast
                    // shows. Otherwise the preview opens with this folder as btn_theme_path and
                    // colour 0, and the adapter's selection is cleared.
                    if(!SP_Helper.getValueFromSharedprefrence(CategoryAdapter.appContext, SP_Helper.CONSOLE, "4").equals(categoryDir)) {
                        Intent intent = new Intent(CategoryAdapter.appContext, Keypad_Button_Preview.class);
                        intent.putExtra("btn_theme_path", categoryDir);
                        intent.putExtra("color", 0);
                        CategoryAdapter.appContext.startActivity(intent);
                        fragment.clearSelection();
                    }
                    else {
                        Toast.makeText(CategoryAdapter.appContext, "This Button Style is already set in keypad.", 0).show();
                    }

                    // Returning here keeps a cached category from reaching the download dialog
                    // below.
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(CategoryAdapter.appContext);
                View dialogView = View.inflate(CategoryAdapter.appContext, R.layout.dialog_download, null);
                builder.setView(dialogView);
                // Non-cancelable, so back presses and outside taps leave it open; the close view's
                // DismissClickListener is the way the user closes it.
                builder.setCancelable(false);
                // The dialog, progress bar, status text and animations are stored on the adapter,
                // so code holding the adapter, such as the callbacks built from this listener
                // below, can reach them after onClick returns.
                fragment.dialog = builder.create();
                fragment.dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
                fragment.progressBar = (ProgressBar) r81.h(0, fragment.dialog.getWindow(), dialogView, R.id.progress_download);
                fragment.progressBar.setIndeterminate(true);
                fragment.titleText = dialogView.findViewById(R.id.text_status);
                CardView mainLayout = dialogView.findViewById(R.id.r_main_layout);
                RelativeLayout adLayout = dialogView.findViewById(R.id.r_layout);
                // The ad area is made visible and a large native ad is requested only when no
                // purchase is recorded.
                if(!Constant.getPurchaseValueFromPref(CategoryAdapter.appContext)) {
                    FrameLayout nativeFrame = dialogView.findViewById(R.id.google_native);
                    ShimmerFrameLayout shimmerLayout = dialogView.findViewById(R.id.shimmer_layout_native);
                    mainLayout.setVisibility(View.VISIBLE);
                    adLayout.setVisibility(View.VISIBLE);
                    shimmerLayout.startShimmer();
                    RelativeLayout bannerPlace = dialogView.findViewById(R.id.rectangle_banner_place);
                    googleMasterOffline.getInstance().showNativeLargeApp(fragment.activity, nativeFrame, shimmerLayout, mainLayout, bannerPlace);
                }

                fragment.previewImage = dialogView.findViewById(R.id.ivCloseButton);
                fragment.previewImage.setOnClickListener(new DismissClickListener(this));
                fragment.animationView = dialogView.findViewById(R.id.animation_view_loading);
                fragment.loadingAnimation = dialogView.findViewById(R.id.animation_view_success);
                fragment.dialog.show();
                AppUtils.setLocalizedText(CategoryAdapter.appContext, R.string.downloaging, fragment.titleText);
                // Same folder as the cache check above, so the images downloaded here make later
                // taps take the cached branch.
                String downloadDir = CategoryAdapter.getCategoryCacheDir(CategoryAdapter.appContext, "category_" + position);
                // Download every image of the category as 0.jpg, 1.jpg, ...
                int imageIndex = 0;
                while(imageIndex < fragment.categories.get(position).getCategoryList().size()) {
                    DownloadRequest request = d_2.f(fragment.categories.get(position).getCategoryList().get(imageIndex).getImageUrl(), downloadDir, imageIndex + ".jpg").a();
                    // Each request gets its own listener and start callback, both built from this
                    // listener, so the completion handling can reach the adapter through fragment.
                    request.listener = new NotificationPayloadHandler(7, this);
                    request.start(new ParentCallHolder(4, this));
                    ++imageIndex;
                }
            }
            else {
                // Premium categories get a dialog whose watch button runs
                // BackgroundRewardClickListener and whose skip button runs
                // KeypadBillingDialogListener. Both listeners receive this dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(CategoryAdapter.appContext);
                View dialogView = View.inflate(CategoryAdapter.appContext, R.layout.premium_dialog, null);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
                Button watchButton = (Button) r81.h(0, dialog.getWindow(), dialogView, R.id.btn_watch);
                Button skipButton = dialogView.findViewById(R.id.btn_skip);
                TextView premiumText = dialogView.findViewById(R.id.premium_text);
                TextView premiumType = dialogView.findViewById(R.id.premiunType);
                AppUtils.setLocalizedText(CategoryAdapter.appContext, R.string.premiumcallbtnkeypad, premiumType);
                premiumText.setText(CategoryAdapter.appContext.getResources().getString(R.string.watchvideotounlock));
                watchButton.setOnClickListener(new BackgroundRewardClickListener(this, dialog));
                skipButton.setOnClickListener(new KeypadBillingDialogListener(dialog));
                dialog.show();
            }
        }
    }
}
