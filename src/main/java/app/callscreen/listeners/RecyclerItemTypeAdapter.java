package app.callscreen.listeners;

import androidx.recyclerview.widget.u_2;

import com.zentelin.callscreen.icalldialer.activity.Activity_Button_BG;
import com.zentelin.callscreen.icalldialer.activity.KeypadActivity;
import com.zentelin.callscreen.icalldialer.model.DataDTO;
import com.zentelin.callscreen.icalldialer.model.background.DataItem;
import com.zentelin.callscreen.icalldialer.model.themes.Datum;

import themes.BackgroundFragment;
import themes.OnlineThemeFragment;

/**
 * Per-position size lookup for lists that mix ad cells with regular cells:
 * <ul>
 *   <li><b>0</b> — {@link Activity_Button_BG}: 2 for items of category "3", else 1</li>
 *   <li><b>1</b> — {@link KeypadActivity}: 3 for the ads cell, else 1</li>
 *   <li><b>2</b> — {@link OnlineThemeFragment}: 3 for the ads cell, else 1</li>
 *   <li>other — {@link BackgroundFragment}: 3 for the ads cell, else 1</li>
 * </ul>
 */
public final class RecyclerItemTypeAdapter extends u_2 {

    /**
     * viewType must match the runtime class of source, or c() throws ClassCastException.
     */
    public final int viewType;
    public final Object source;

    public RecyclerItemTypeAdapter(int viewType, Object source) {
        super();
        this.viewType = viewType;
        this.source = source;
    }

    @Override
    public final int c(int position) {
        switch (viewType) {
            case 0: {
                Activity_Button_BG outerClass = (Activity_Button_BG) source;
                // The category id is compared as the string "3". A null id throws
                // NullPointerException.
                if (((DataDTO) outerClass.items.get(position)).getCategoryId().equals("3")) {
                    return 2;
                }
                return 1;
            }
            case 1: {
                // Only a thumb name exactly equal to "ads" (case-sensitive) returns 3. A null
                // thumb name throws NullPointerException.
                if (!((DataItem) ((KeypadActivity) source).wallpapers.get(position)).getThumb_name().equals("ads")) {
                    return 1;
                }
                return 3;
            }
            case 2: {
                if (!((Datum) ((OnlineThemeFragment) source).themes.get(position)).getThumb_name().equals("ads")) {
                    return 1;
                }
                return 3;
            }
            default: {
                if (!((DataItem) ((BackgroundFragment) source).items.get(position)).getThumb_name().equals("ads")) {
                    return 1;
                }
                return 3;
            }
        }
    }
}
