package viewcompat;

import android.view.View;

import viewutil.WhatsAppHolder;

/**
 * Applies window insets to a view: either on its own, or added to a kept padding record.
 */
public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);

    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets, WhatsAppHolder padding);
}
