/*
 * Reuses the shared guide_item layout for the final page by hiding its top section and showing its
 * last section. The button then asks the system for the dialer role. onResume checks the
 * default-dialer state again each time the page returns, so coming back from the system prompt
 * updates the mark and the button. No result callback in this class is needed for that. The
 * request is started from the hosting activity, so that activity's onActivityResult gets request
 * code 100.
 */
package dc;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Last intro page: the checklist. The first mark turns green once the app is the default phone
 * app; the button asks the system to make it so. Done on the intro then continues.
 */
public class DefaultSlideFragment extends Fragment {
    public static final int pageId = 4;

    /**
     * Set in onCreateView and read in onResume, which the fragment lifecycle always runs after the
     * view exists.
     */
    public ImageView defaultMark;
    public Button setDefaultButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.guide_item, container, false);
        view.findViewById(R.id.top).setVisibility(View.GONE);
        view.findViewById(R.id.last).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.guide_title)).setText(R.string.notdefault);
        this.defaultMark = view.findViewById(R.id.correct1);
        this.setDefaultButton = view.findViewById(R.id.btn_lets_go);
        this.setDefaultButton.setOnClickListener(v -> requestDefaultDialer());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isDefault = Utils.isDefaultDialer(requireContext());
        if (isDefault) {
            this.defaultMark.setImageResource(R.drawable.check_green);
        }
        // The mark is only ever turned green here and never reset, while the button's visibility
        // follows the current state in both directions.
        this.setDefaultButton.setVisibility(isDefault ? View.GONE : View.VISIBLE);
    }

    public final void requestDefaultDialer() {
        Context context = requireContext();
        Intent intent;
        // RoleManager exists from API 29; older releases use the TelecomManager change-dialer
        // intent, which names this app's package.
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            // Nothing is started when the role service is missing, the dialer role is unavailable,
            // or the app already holds it.
            if (roleManager == null || !roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)
                    || roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                return;
            }
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.getPackageName());
        }
        requireActivity().startActivityForResult(intent, 100);
    }
}
