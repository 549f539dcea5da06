// Working replacement for SegmentedControl's SegmentViewHolder (no registry here serves the library): one
// segment: its position among all segments, its label and its view.
package segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column;

import android.view.View;

public class SegmentViewHolder {
    private final int absolutePosition;
    private final CharSequence segmentData;
    private final View sectionView;

    public SegmentViewHolder(int absolutePosition, CharSequence segmentData, View sectionView) {
        this.absolutePosition = absolutePosition;
        this.segmentData = segmentData;
        this.sectionView = sectionView;
    }

    public int getAbsolutePosition() {
        return absolutePosition;
    }

    public CharSequence getSegmentData() {
        return segmentData;
    }

    public View getSectionView() {
        return sectionView;
    }

    public boolean isSelected() {
        return sectionView.isSelected();
    }
}
