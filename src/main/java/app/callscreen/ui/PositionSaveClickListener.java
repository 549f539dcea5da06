/*
 * Click handler for one ColorAdapter row: it stores the row's position in shared preferences under
 * SP_Helper.POSITION, reports it to the adapter's selector, then calls back into the adapter.
 */
package app.callscreen.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

public final class PositionSaveClickListener implements View.OnClickListener {
    public final ColorAdapter owner;
    public final int position;

    public PositionSaveClickListener(ColorAdapter colorAdapter, int i) {
        this.owner = colorAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        ColorAdapter colorAdapter = this.owner;
        SP_Helper.putIntValueInSharedpreference(ColorAdapter.context, SP_Helper.POSITION, this.position);
        colorAdapter.selector.onCategorySelected(this.position);
        colorAdapter.d();
    }
}
