/*
 * Saves the tapped row's answer and decline icons to "myprefs", then opens a preview. When
 * contactType is "allcotacts" the icons go under the shared keys "ansicon"/"reicon", otherwise
 * under the individual keys. THEME_IMAGE_boolean then picks the screen. The image preview gets the
 * stored "theamvideo" value as is, and the video preview gets only its base name, which is also
 * kept in the adapter's sourceType.
 */
package app.callscreen.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ButtonImagePreviewActivity;
import com.zentelin.callscreen.icalldialer.activity.ButtonVideoPreviewActivity;
import com.zentelin.callscreen.icalldialer.model.call_button.DataItem;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

public final class IconPreviewClickListener implements View.OnClickListener{
    public final CallButtonAdapter owner;
    public final int position;
    public IconPreviewClickListener(CallButtonAdapter owner, int position){
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        owner.prefs = owner.context.getSharedPreferences(
                "myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;
        // contactType must be non-null; only the exact spelling "allcotacts" selects the shared
        // keys.
        if (owner.contactType.equals("allcotacts")){
            editor = owner.prefs.edit();
            editor.putString("ansicon", ((DataItem) owner.items.get(position)).getAnswer());
            editor.putString("reicon", ((DataItem) owner.items.get(position)).getDecline());
        }
        else{
            editor = owner.prefs.edit();
            editor.putString("individualreciveicon", ((DataItem) owner.items.get(position)).getAnswer());
            editor.putString("individualrejecticon", ((DataItem) owner.items.get(position)).getDecline());
        }
        // apply updates the in-memory preferences at once, so the preview started just after reads
        // the new icons even before the disk write ends.
        editor.apply();
        boolean isCompressed = SP_Helper.getbooleanValueFromSharedprefrence(owner.context,
                SP_Helper.THEME_IMAGE_boolean,true);
        // This read defaults to true, so with the flag never saved the image preview opens.
        if (isCompressed){
            String film = owner.context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("theamvideo", "default");
            Intent intent1 = new Intent(owner.context, ButtonImagePreviewActivity.class);
            intent1.putExtra("theampath1", film);
            owner.context.startActivity(intent1);
        }
        else {
            String film = owner.context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("theamvideo", "default");
            // Strips the folder and extension: ".../theams/theme7.mp4" gives "theme7". A
            // name with no extension, such as the "default" fallback, is kept whole.
            int slash = film.lastIndexOf("/");
            int dot = film.lastIndexOf(".");
            owner.sourceType = film.substring(slash + 1, dot > slash ? dot : film.length());
            Intent intent = new Intent(owner.context, ButtonVideoPreviewActivity.class);
            // Only the bare theme name is passed here, while the image preview above gets the full
            // stored string under "theampath1".
            intent.putExtra("theampath", owner.sourceType);
            owner.context.startActivity(intent);
        }
    }
}
