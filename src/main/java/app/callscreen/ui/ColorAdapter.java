/*
 * Shows a list of color swatches. Each string in colors is parsed into a color that tints a row's
 * image, and the row at the position saved under SP_Helper.POSITION gets a visible selection mark.
 * Clicks pass the position to PositionSaveClickListener. selector keeps the CategoryAdapter given
 * to the constructor.
 */
package app.callscreen.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import callbacks.CategoryListener;

import java.util.ArrayList;

public final class ColorAdapter extends androidx.recyclerview.widget.n0_2 {
    /**
     * Static, so each new ColorAdapter replaces the context that every instance uses for the
     * preference read.
     */
    public static Context context;
    public final ArrayList colors;
    public final CategoryListener selector;

    public ColorAdapter(Context context, ArrayList arrayList, CategoryAdapter categoryAdapter) {
        ColorAdapter.context = context;
        this.colors = arrayList;
        this.selector = categoryAdapter;
    }

    @Override
    public final int a() {
        return this.colors.size();
    }

    /**
     * Returns -1 for every position, the value RecyclerView uses for "no id", so rows carry no
     * stable id.
     */
    @Override
    public final long b(int i) {
        return -1;
    }

    @Override
    public final int c(int i) {
        return 0;
    }

    @Override
    public final void g(androidx.recyclerview.widget.q1_2 viewHolder, int i) {
        ImageViewHolder2 imageViewHolder2 = (ImageViewHolder2) viewHolder;
        // Each entry must be a string Color.parseColor accepts, such as "#FF0000"; anything else
        // throws IllegalArgumentException. SRC_IN keeps the image's shape and replaces its colors.
        imageViewHolder2.primaryImage.setColorFilter(Color.parseColor((String) this.colors.get(i)), PorterDuff.Mode.SRC_IN);
        // With nothing stored, the default 0 marks the first color as selected.
        if (i == SP_Helper.getIntValueFromSharedprefrence(context, SP_Helper.POSITION, 0)) {
            imageViewHolder2.secondaryImage.setVisibility(View.VISIBLE);
        } else {
            imageViewHolder2.secondaryImage.setVisibility(View.GONE);
        }
        imageViewHolder2.a.setOnClickListener(new PositionSaveClickListener(this, i));
    }

    @Override
    public final androidx.recyclerview.widget.q1_2 h(int i, RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.color_item, recyclerView, false);
        ImageViewHolder2 imageViewHolder2 = new ImageViewHolder2(inflate);
        imageViewHolder2.primaryImage = (ImageView) inflate.findViewById(R.id.color);
        imageViewHolder2.secondaryImage = (ImageView) inflate.findViewById(com.karumi.dexter.R.id.selected);
        return imageViewHolder2;
    }
}
