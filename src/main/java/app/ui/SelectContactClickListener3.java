/*
 * Click handler on the favourites screen that opens Select_Contact_Activity for a result.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SelectContactClickListener3 implements View.OnClickListener {
    public final FavouritesPresenter host;

    public SelectContactClickListener3(FavouritesPresenter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The shared static flag is set before the launch, and request code 3 identifies the
        // answer when it comes back to the host activity's onActivityResult.
        Utils.fromFav = true;
        Intent in = new Intent(host.activity, Select_Contact_Activity.class);
        host.activity.startActivityForResult(in, 3);
    }
}
