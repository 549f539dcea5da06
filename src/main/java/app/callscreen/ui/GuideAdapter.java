/*
 * Feeds a guide list whose rows all inflate guide_item; h builds each MessageViewHolder and g
 * fills it. Position 3 is a status panel: it shows whether the app is the default dialer and
 * whether the five permissions in requiredPermissions are granted. Every other position plays one
 * of three Lottie animations with the row's number and message from guideItems. The context and
 * activity fields must be set before rows are built or bound. The panel's action button gets a
 * DefaultDialerListener that holds this adapter.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.q1_2;

import com.airbnb.lottie.LottieAnimationView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.GuideModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import compat.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public final class GuideAdapter extends n0_2 {
    public Context context;

    public Activity activity;
    public static final String[] requiredPermissions = new String[]{
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.READ_PHONE_STATE"
    };
    public List guideItems;

    public static boolean hasAllPermissions(Activity activity) {
        List missingPermissions = new ArrayList();
        String[] permisions=requiredPermissions;
        // Fixed count matching requiredPermissions; adding a permission to the array needs this
        // raised as well, or the new entry is never checked.
        int length=5;
        for (int i=0; i<length; i++){
            String permision=permisions[i];
            // Any result other than 0 from PermissionHelper counts the permission as missing.
            if (PermissionHelper.checkPermission(activity, permision) != 0) {
                missingPermissions.add(permision);
            }
        }
        // The list is used only for its emptiness, so this is true only when all five checks
        // returned 0.
        return missingPermissions.isEmpty();
    }

    @Override
    public final int a() {
        return guideItems.size();
    }


    @Override
    public final void g(q1_2 holder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        context.getSharedPreferences("ColorCallFlash", Context.MODE_PRIVATE);
        TelecomManager mTelecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        NotificationManager notificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only position 3 is the status panel, and it reads nothing from guideItems. The panel
        // appears only when guideItems holds at least four items, since a() reports
        // guideItems.size().
        if (position!=3){
            messageViewHolder.actionLayout.setVisibility(View.VISIBLE);
            LottieAnimationView lottieAnimationView = messageViewHolder.animationView;
            lottieAnimationView.setVisibility(View.VISIBLE);
            messageViewHolder.itemLayout.setVisibility(View.GONE);

            // Image values 1, 2 and 3 pick a matching asset folder and raw animation. Any other
            // value sets no animation here, so a reused row keeps the one it had.
            switch (((GuideModel) guideItems.get(position)).getImage()) {
                case 1:
                    lottieAnimationView.setImageAssetsFolder("images1");
                    lottieAnimationView.setAnimation(R.raw.data1);
                    break;
                case 2:
                    lottieAnimationView.setImageAssetsFolder("images2");
                    lottieAnimationView.setAnimation(R.raw.data2);
                    break;
                case 3:
                    lottieAnimationView.setImageAssetsFolder("images3");
                    lottieAnimationView.setAnimation(R.raw.data3);
                    break;
            }

                int msgPosition = position;

                // The item's number goes to subTitle and its message to title.
                String guideNumber = ((GuideModel) guideItems.get(msgPosition)).getNumber();

                messageViewHolder.subTitle.setText(guideNumber);

                String guideMessage = ((GuideModel) guideItems.get(msgPosition)).getMessage();

                messageViewHolder.title.setText(guideMessage);

        }
        else{

            // The panel swaps layouts: the animation and action layout are hidden and itemLayout
            // is shown.
            messageViewHolder.actionLayout.setVisibility(View.GONE);
            messageViewHolder.animationView.setVisibility(View.GONE);
            messageViewHolder.itemLayout.setVisibility(View.VISIBLE);

            // The permission check below runs after this and sets the button and second icon
            // again. Being the default dialer decides the first icon.
            if (Utils.isDefaultDialer(context)){
                messageViewHolder.actionButton.setVisibility(View.GONE);
                messageViewHolder.iconView.setImageResource(R.drawable.check_green);
                messageViewHolder.secondIconView.setImageResource(R.drawable.check_green);
            }

            // Worked cases: default dialer with all permissions hides the button and shows both
            // checks. Not the default dialer but with all permissions, the button shows, the
            // second icon is a check and the first icon is left as it was. Any missing permission
            // shows the lock and the button, whatever the dialer state.
            if (!hasAllPermissions(activity)) {
                messageViewHolder.secondIconView.setImageResource(R.drawable.ic_baseline_lock_24);
                messageViewHolder.actionButton.setVisibility(View.VISIBLE);
            } else {
                messageViewHolder.actionButton.setVisibility(Utils.isDefaultDialer(context) ? View.GONE : View.VISIBLE);
                if (Utils.isDefaultDialer(context)) {
                    messageViewHolder.iconView.setImageResource(R.drawable.check_green);
                }
                messageViewHolder.secondIconView.setImageResource(R.drawable.check_green);
            }


            // Set on every bind of the panel, so a reused holder always gets a listener tied to
            // this adapter.
            messageViewHolder.actionButton.setOnClickListener(new DefaultDialerListener(this));
        }
    }


    @Override
    public final q1_2 h(int viewType, RecyclerView parent) {
        q1_2 holder = null;
        // Inflates with the adapter's own context field, not the parent's, so context must be
        // non-null before the first row is created.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.guide_item, parent, false);
        holder = new MessageViewHolder(v);
        ((MessageViewHolder) holder).iconView = (ImageView) v.findViewById(R.id.correct1);
        ((MessageViewHolder) holder).secondIconView = (ImageView) v.findViewById(R.id.correct2);
        ((MessageViewHolder) holder).actionButton = (Button) v.findViewById(R.id.btn_lets_go);
        ((MessageViewHolder) holder).subTitle = (TextView) v.findViewById(R.id.info_number);
        ((MessageViewHolder) holder).title = (TextView) v.findViewById(R.id.info_text);
        ((MessageViewHolder) holder).animationView = (LottieAnimationView) v.findViewById(R.id.info_image1);
        ((MessageViewHolder) holder).itemLayout = (LinearLayout) v.findViewById(R.id.last);
        ((MessageViewHolder) holder).actionLayout = (LinearLayout) v.findViewById(com.karumi.dexter.R.id.top);
        TextView t4 = (TextView) v.findViewById(R.id.guide_title);
        return holder;
    }


}
