/*
 * Click handler that builds and shows a premium dialog from the premium_dialog layout using
 * CategoryAdapter's static appContext. The watch button gets a RewardClickListener3, which reads
 * this listener's owner, position and holder. The skip button gets a BillingClickListener2. Both
 * receive the dialog so they can dismiss it.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;

import util.AppUtils;

public final class PremiumDialogClickListener2 implements View.OnClickListener {

  /**
   * owner, position and holder are public so that RewardClickListener3 can reach the category and
   * the row's premium icon.
   */
  public final CategoryAdapter owner;
  public final int position;
  public final CategoryViewHolder holder;

  public PremiumDialogClickListener2( CategoryAdapter owner, int position, CategoryViewHolder holder) {
    this.owner = owner;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(CategoryAdapter.appContext);
    View dialogView = View.inflate(CategoryAdapter.appContext, R.layout.premium_dialog, null);
    builder.setView(dialogView);
    AlertDialog dialog = builder.create();
    // The animation style is set on the window attributes before show() is called.
    dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
    ((Button) r81.h(0, dialog.getWindow(), dialogView, R.id.btn_watch)).setOnClickListener(new RewardClickListener3(this, dialog));
    ((Button) dialogView.findViewById(R.id.btn_skip)).setOnClickListener(new BillingClickListener2(dialog));
    // premium_text shows the watch-video message, while premiunType gets its label through the
    // AppUtils helper.
    TextView premiumText = dialogView.findViewById(R.id.premium_text);
    AppUtils.setTextFromResource(CategoryAdapter.appContext, R.string.premiumcallbtnkeypad, (TextView) dialogView.findViewById(R.id.premiunType));
    premiumText.setText(CategoryAdapter.appContext.getResources().getString(R.string.watchvideotounlock));
    dialog.show();
  }
}
