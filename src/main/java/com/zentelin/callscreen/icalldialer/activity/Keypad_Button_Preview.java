/*
 * Previews a themed dialer keypad over a background picked from stored preferences, and hands the
 * previewed colour to the save action. The stored IDIOM mode picks the background: mode 1 uses a
 * Base64 gallery image, an image path or the system wallpaper, and mode 2 uses an image path, the
 * system wallpaper or a plain colour. The intent's "color" extra then picks how the twelve keys
 * are styled. When it is 0, each key gets its own JPEG, read from the "btn_theme_path" prefix
 * through decodeThemeFile. Otherwise all keys share one pressed-state drawable that may be tinted.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import compat.DrawableLoader;
import compat.PermissionHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.CloseClickListener;
import app.callscreen.listeners.KeypadButtonSaveListener;
import app.callscreen.listeners.KeypadPreviewCloseListener;

import app.dispatch.BaseActivity;

import app.ui.KeypadController;

import java.io.File;
import java.io.FileNotFoundException;

public class Keypad_Button_Preview extends BaseActivity {
    /**
     * Key containers in dialing order. Their image files are offset by one: lin1 takes "0.jpg",
     * lin9 takes "8.jpg" and lin0 takes "9.jpg".
     */
    public LinearLayout lin1, lin2, lin3, lin4, lin5, lin6, lin7, lin8, lin9, lin0;
    public ImageView back, done, close;
    public ImageView dailor_bg;
    public TextView star, hash;
    /**
     * Holds the bitmap decoded from "0.jpg", which is also set as lin1's background. It stays null
     * in colour mode or if that first file is missing.
     */
    public Bitmap b;
    /**
     * Prefix from the intent that file names are appended to directly. It must end with a path
     * separator, or "0.jpg" is glued onto the last directory name.
     */
    public String mobile_theme_button_path;
    /**
     * Only assigned in mode 2. In every other mode it stays null.
     */
    public String imagePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.hide_navigation(this);
        PrefManager prefManager = new PrefManager(this);
        String d = prefManager.getString("key_prefs_lang");
        Utils.setApplicationLocale(d, this);
        setContentView(R.layout.activity_keypad_button_preview);
        dailor_bg = findViewById(R.id.dailor_bg);
        done = findViewById(R.id.done);
        close = findViewById(R.id.close);
        back = findViewById(R.id.img_back);
        lin0 = findViewById(R.id.lin0);
        lin1 = findViewById(R.id.lin1);
        lin2 = findViewById(R.id.lin2);
        lin3 = findViewById(R.id.lin3);
        lin4 = findViewById(R.id.lin4);
        lin5 = findViewById(R.id.lin5);
        lin6 = findViewById(R.id.lin6);
        lin7 = findViewById(R.id.lin7);
        lin8 = findViewById(R.id.lin8);
        lin9 = findViewById(R.id.lin9);
        TextView digit1 = findViewById(R.id.btn1);
        TextView digit2 = findViewById(R.id.btn2);
        TextView digit3 = findViewById(R.id.btn3);
        TextView digit4 = findViewById(R.id.btn4);
        TextView digit5 = findViewById(R.id.btn5);
        TextView digit6 = findViewById(R.id.btn6);
        TextView digit7 = findViewById(R.id.btn7);
        TextView digit8 = findViewById(R.id.btn8);
        TextView digit9 = findViewById(R.id.btn9);
        TextView digit0 = findViewById(R.id.btn0);
        star = findViewById(R.id.btnStar);
        hash = findViewById(R.id.btnHash);
        // Mode 1: an empty Base64 string means Glide loads the IMAGER path. Otherwise the Base64
        // data is decoded, unless IMAGER is "system", in which case the device wallpaper wins even
        // though gallery data is stored.
        if (SP_Helper.getIntValueFromSharedprefrence(Keypad_Button_Preview.this, SP_Helper.IDIOM, 0) == 1) {
            String base64 = SP_Helper.getValueFromSharedprefrence(Keypad_Button_Preview.this, SP_Helper.GALLARY_IMAGE, "");
            String wallpaper_path = SP_Helper.getValueFromSharedprefrence(Keypad_Button_Preview.this, SP_Helper.IMAGER, "");
            if (base64.equals("")) {
                Glide.with(Keypad_Button_Preview.this).load(wallpaper_path).into(dailor_bg);
            } else {
                if (!wallpaper_path.equals("system")) {
                    // BitmapFactory returns null for bytes it cannot decode, so corrupt stored
                    // data leaves the ImageView with no bitmap.
                    byte[] decodedString = Base64.decode(base64.getBytes(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    dailor_bg.setImageBitmap(decodedByte);
                } else {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(Keypad_Button_Preview.this);
                    Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                    dailor_bg.setImageDrawable(wallpaperDrawable);
                }
            }
        } else if (SP_Helper.getIntValueFromSharedprefrence(Keypad_Button_Preview.this, SP_Helper.IDIOM, 0) == 2) {
            imagePath = SP_Helper.getValueFromSharedprefrence(Keypad_Button_Preview.this, SP_Helper.IMAGER, "");
            if (!imagePath.equals("system")) {
                if (!imagePath.equals("")) {
                    ((RequestBuilder) Glide.with(Keypad_Button_Preview.this).load(imagePath).dontTransform()).into(dailor_bg);
                    SP_Helper.getValueFromSharedprefrence(Keypad_Button_Preview.this, SP_Helper.TEXT_COLOR, "#000000");
                } else {
                    // An empty path falls back to the app's background colour, set behind the
                    // ImageView content rather than as its image.
                    int bg = Keypad_Button_Preview.this.getColor(R.color.bgcolor);
                    dailor_bg.setBackgroundColor(bg);
                }
            } else {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(Keypad_Button_Preview.this);
                Drawable wallpaperDrawable = wallpaperManager.getDrawable();
                dailor_bg.setImageDrawable(wallpaperDrawable);
            }
        }
        mobile_theme_button_path = getIntent().getStringExtra("btn_theme_path");
        // 0 is both the default and the signal for file-based themes, so a real colour int of 0
        // cannot be previewed in colour mode.
        int color = getIntent().getIntExtra("color", 0);
        if (color == 0) {

            // A missing file aborts all later assignments. For example, if "5.jpg" is absent, lin1
            // to lin5 get their images, while lin6 onward, star and hash keep their layout
            // backgrounds.
            try {
                b = decodeThemeFile("0.jpg");
                lin1.setBackground(new BitmapDrawable(getResources(), b));
                lin2.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("1.jpg")));
                lin3.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("2.jpg")));
                lin4.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("3.jpg")));
                lin5.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("4.jpg")));
                lin6.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("5.jpg")));
                lin7.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("6.jpg")));
                lin8.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("7.jpg")));
                lin9.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("8.jpg")));
                lin0.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("9.jpg")));
                star.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("10.jpg")));
                hash.setBackground(new BitmapDrawable(getResources(), decodeThemeFile("11.jpg")));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Object SYNC_OBJECT = PermissionHelper.LOCK;
            Drawable drawable = DrawableLoader.getDrawable(this, R.drawable.number_press);
            // The tint is applied only when COLOR_SELECT is stored as true. Otherwise the keys
            // show the untinted drawable even though color is nonzero.
            if (SP_Helper.getbooleanValueFromSharedprefrence(this, SP_Helper.COLOR_SELECT, false)) {
                drawable.setTint(color);
            }
            // One Drawable instance is set on all twelve keys, so a tint or state change made to
            // it appears on every key.
            lin1.setBackgroundDrawable(drawable);
            lin2.setBackgroundDrawable(drawable);
            lin3.setBackgroundDrawable(drawable);
            lin4.setBackgroundDrawable(drawable);
            lin5.setBackgroundDrawable(drawable);
            lin6.setBackgroundDrawable(drawable);
            lin7.setBackgroundDrawable(drawable);
            lin8.setBackgroundDrawable(drawable);
            lin9.setBackgroundDrawable(drawable);
            lin0.setBackgroundDrawable(drawable);
            star.setBackgroundDrawable(drawable);
            hash.setBackgroundDrawable(drawable);
        }
        back.setOnClickListener(new CloseClickListener(this));
        // The save listener receives the same color value, so it can tell which of the two modes
        // was previewed.
        done.setOnClickListener(new KeypadButtonSaveListener(Keypad_Button_Preview.this, color));
        close.setOnClickListener(new KeypadPreviewCloseListener(Keypad_Button_Preview.this));
    }

    /**
     * Resolves a key image as mobile_theme_button_path plus name and decodes it through
     * KeypadController. A FileNotFoundException propagates to onCreate's catch block, which stops
     * styling the remaining keys.
     */
    private Bitmap decodeThemeFile(String name) throws FileNotFoundException {
        return KeypadController.decodeAndClose(new File(mobile_theme_button_path + name));
    }



}
