/*
 * Accessibility helper for a BaseSlider that exposes each entry of getValues() as a virtual item
 * whose id is its list index. Hit testing in n and node bounds in u both come from the slider's
 * v(index, rect), written into the shared Rect r, so the two agree on each item's area. s changes
 * a value either by a computed step (actions 4096 and 8192) or by an explicit progress argument,
 * always through t, and refreshes the slider only when t accepts. u fills each node with step
 * actions, range info, the SeekBar class name and a description.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.zentelin.callscreen.icalldialer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import p7.n0_2;

public final class e_2 extends r0.b_2 {
    public final BaseSlider q;
    /**
     * Scratch rect that is overwritten by every v call in n and u, so its contents are only
     * meaningful right after that call.
     */
    public final Rect r = new Rect();

    public e_2(BaseSlider baseSlider) {
        super(baseSlider);
        this.q = baseSlider;
    }

    /**
     * Returns the index of the first value whose rect contains the point, or -1 when none does.
     * Coordinates are cast to int, so 10.9 is tested as 10.
     */
    @Override
    public final int n(float x, float y) {
        for (int index = 0; index < q.getValues().size(); index++) {
            this.q.v(index, this.r);
            if (this.r.contains((int) x, (int) y)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Adds ids 0 to size-1, one per value, so ids line up with indices in getValues().
     */
    @Override
    public final void o(ArrayList arrayList) {
        for (int index = 0; index < q.getValues().size(); index++) {
            arrayList.add(Integer.valueOf(index));
        }
    }

    /**
     * Returns false without changing anything when the slider is disabled, when the action is not
     * one of the three handled, or when t rejects the new value. Refreshing and p(index) happen
     * only after a successful t.
     */
    @Override
    public final boolean s(int index, int action, Bundle bundle) {
        float step;
        BaseSlider baseSlider = this.q;
        if (!baseSlider.isEnabled()) {
            return false;
        }
        if (action != 4096 && action != 8192) {
            if (action != android.R.id.accessibilityActionSetProgress) {
                return false;
            }
            // A set-progress request without a bundle or without the progress key is refused
            // rather than given a default.
            if (bundle == null || !bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                return false;
            }
            if (!baseSlider.t(index, bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                return false;
            }
        } else {
            // A step size of 0 falls back to 1 only for computing this increment.
            float stepSize = baseSlider.i0;
            if (stepSize == 0.0f) {
                stepSize = 1.0f;
            }
            float valueTo = baseSlider.e0_3;
            float valueFrom = baseSlider.d0_3;
            float stepCount = (valueTo - valueFrom) / stepSize;
            // Enlarge the step so that the whole range is covered in about 20 actions
            if (stepCount <= 20) {
                step = stepSize;
            } else {
                // Math.round gives the number of whole steps per action. Example: range 0..100
                // with step 1 gives 100 steps, 100/20 = 5, so step = 5. With 50 steps, 2.5 rounds
                // to 3 and step = 3. Range 0..10 gives 10, which is at most 20, so step stays 1.
                step = Math.round(stepCount / 20) * stepSize;
            }
            // Action 8192 moves the value toward valueFrom and 4096 moves it toward valueTo,
            // matching the actions u offers.
            if (action == 8192) {
                step = -step;
            }
            // When k() is true the sign is flipped once more, so both actions move the value the
            // opposite way.
            if (baseSlider.k()) {
                step = -step;
            }
            // The candidate is the current value plus the signed step, passed through n0_2.e
            // together with getValueFrom() and getValueTo() before t sees it.
            if (!baseSlider.t(index, n0_2.e(step + ((Float) baseSlider.getValues().get(index)).floatValue(), baseSlider.getValueFrom(), baseSlider.getValueTo()))) {
                return false;
            }
        }
        baseSlider.w();
        baseSlider.postInvalidate();
        p(index);
        return true;
    }

    /**
     * Step actions are offered only while enabled and only away from a bound. For example, a value
     * equal to valueFrom gets 4096 but not 8192, and a value equal to valueTo gets only 8192.
     */
    @Override
    public final void u(int index, m0.g_2 info) {
        info.b(m0.f_2.o);
        BaseSlider baseSlider = this.q;
        List values = baseSlider.getValues();
        float floatValue = ((Float) values.get(index)).floatValue();
        float valueFrom = baseSlider.getValueFrom();
        float valueTo = baseSlider.getValueTo();
        if (baseSlider.isEnabled()) {
            if (floatValue > valueFrom) {
                info.a(8192);
            }
            if (floatValue < valueTo) {
                info.a(4096);
            }
        }
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        AccessibilityNodeInfo accessibilityNodeInfo = info.a;
        accessibilityNodeInfo.setRangeInfo(rangeInfo);
        info.g(SeekBar.class.getName());
        StringBuilder builder = new StringBuilder();
        if (baseSlider.getContentDescription() != null) {
            builder.append(baseSlider.getContentDescription());
            builder.append(",");
        }
        String contentDescription = baseSlider.e(floatValue);
        String string = baseSlider.getContext().getString(R.string.material_slider_value);
        // With one value the generic value label is used. With several, the last index is tested
        // first, so index 0 of a two-value slider gets range start and index 1 gets range end.
        // Middle thumbs get an empty label, so index 1 of three reads ", " followed by the value
        // text.
        if (values.size() > 1) {
            if (index == this.q.getValues().size() - 1) {
                string = baseSlider.getContext().getString(R.string.material_slider_range_end);
            } else if (index == 0) {
                string = baseSlider.getContext().getString(R.string.material_slider_range_start);
            } else {
                string = "";
            }
        }
        // The final text is the optional content description plus a comma, then label and value
        // text from e(floatValue). Locale.US only fixes how the format string itself is applied.
        builder.append(String.format(Locale.US, "%s, %s", string, contentDescription));
        accessibilityNodeInfo.setContentDescription(builder.toString());
        // Bounds come from the same v call that n uses for hit testing.
        Rect rect = this.r;
        baseSlider.v(index, rect);
        accessibilityNodeInfo.setBoundsInParent(rect);
    }
}
