// Stand-in for material-dialogs' MaterialDialog under the app's name (p2.i): a Dialog showing the builder's
// custom view over a right-aligned row of text buttons. n(action, text) = setActionButton (a button shows once
// it has text), a(action) = getActionButton. An untouched button dismisses the dialog.
package p2;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class i_2 extends Dialog {
    public final f_2 builder;
    private final TextView positiveButton;
    private final TextView neutralButton;
    private final TextView negativeButton;

    public i_2(f_2 builder) {
        super(builder.context);
        this.builder = builder;
        // Only the custom view and the button row are laid out, with no title or content text, and
        // the background comes from the builder's fixed colour (white unless set) rather than from
        // a theme as in material-dialogs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.K);
        if (builder.customView != null) {
            root.addView(builder.customView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttons = new LinearLayout(builder.context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        buttons.setPadding(pad, pad, pad, pad);
        neutralButton = newButton(buttons);
        View spacer = new View(builder.context);
        buttons.addView(spacer, new LinearLayout.LayoutParams(0, 0, 1f));
        negativeButton = newButton(buttons);
        positiveButton = newButton(buttons);
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(builder.K));
        }
        setCancelable(builder.y);
        setCanceledOnTouchOutside(builder.z);
    }

    private TextView newButton(LinearLayout parent) {
        TextView button = new TextView(builder.context);
        button.setAllCaps(true);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(64));
        button.setPadding(dp(8), dp(10), dp(8), dp(10));
        button.setClickable(true);
        button.setFocusable(true);
        button.setVisibility(View.GONE);
        // A click always just dismisses the dialog, whereas material-dialogs runs the builder's
        // onPositive, onNegative or onNeutral callback and can turn off autoDismiss.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        parent.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }

    /** The button for the given action. */
    public TextView a(d_2 action) {
        switch (action) {
            case NEUTRAL:
                return neutralButton;
            case NEGATIVE:
                return negativeButton;
            default:
                return positiveButton;
        }
    }

    /** Sets the text of an action button; a button with text shows, one without hides. */
    public void n(d_2 action, CharSequence text) {
        TextView button = a(action);
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
