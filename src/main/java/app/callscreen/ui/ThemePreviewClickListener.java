/*
 * Applies a call-button style and opens a preview. It writes the item's raw answer and decline
 * values into "myprefs": under ansicon and reicon when contactType is "allcotacts", and under the
 * individual keys otherwise. It then starts ButtonImagePreviewActivity with the stored theamvideo
 * path when THEME_IMAGE_boolean is true, which is its default. Otherwise it starts
 * ButtonVideoPreviewActivity with that path's base name. Unlike ButtonItemClickListener, it stores
 * the item values rather than local PNG paths and makes no premium check.
 */
package app.callscreen.ui;

import static android.content.Context.MODE_PRIVATE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ButtonImagePreviewActivity;
import com.zentelin.callscreen.icalldialer.activity.ButtonVideoPreviewActivity;
import com.zentelin.callscreen.icalldialer.model.call_button.DataItem;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

public final class ThemePreviewClickListener implements View.OnClickListener {
    public final CallButtonAdapter owner;
    public final int position;

    public ThemePreviewClickListener(final CallButtonAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // This replaces the adapter's shared prefs field on every click.
        owner.prefs = owner.context.getSharedPreferences("myprefs", MODE_PRIVATE);
        if (owner.contactType.equals("allcotacts")) {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putString("ansicon", ((DataItem) owner.items.get(position)).getAnswer());
            editor.putString("reicon", ((DataItem) owner.items.get(position)).getDecline());
            editor.apply();
        } else {
            SharedPreferences.Editor editor = owner.prefs.edit();
            editor.putString("individualreciveicon", ((DataItem) owner.items.get(position)).getAnswer());
            editor.putString("individualrejecticon", ((DataItem) owner.items.get(position)).getDecline());
            editor.apply();
        }

        if (SP_Helper.getbooleanValueFromSharedprefrence(owner.context, SP_Helper.THEME_IMAGE_boolean,true)) {
            String themepath = owner.context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("theamvideo", "default");
            Intent intent = new Intent(owner.context, ButtonImagePreviewActivity.class);
            intent.putExtra("theampath1", themepath);
            owner.context.startActivity(intent);
        } else {
            String themepath = owner.context.getSharedPreferences("myprefs", MODE_PRIVATE).getString("theamvideo", "default");
            // The stored path must contain a '.' after its last '/'. For example,
            // "/x/y/theme7.mp4" yields "theme7".
            String VideoTheme = themepath.substring(themepath.lastIndexOf("/") + 1, themepath.lastIndexOf("."));
            Intent intent = new Intent(owner.context, ButtonVideoPreviewActivity.class);
            intent.putExtra("theampath", VideoTheme);
            owner.context.startActivity(intent);
        }
    }


}
