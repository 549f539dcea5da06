package dc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zentelin.callscreen.icalldialer.R;

/**
 * Xiaomi intro page: MIUI holds back pop-up and lock-screen windows until they are allowed in
 * the app's settings, which the button opens. The argument keys are firstParamKey and
 * secondParamKey.
 */
public final class XiaomiSlideFragment extends Fragment {
    public static final int pageId = 5;

    public final String firstParamKey = "param1";
    public final String secondParamKey = "param2";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.guide_item, container, false);
        view.findViewById(R.id.top).setVisibility(View.GONE);
        view.findViewById(R.id.last).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.guide_title)).setText(R.string.xiaomi);
        Button settingsButton = view.findViewById(R.id.btn_lets_go);
        settingsButton.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().getPackageName(), null))));
        return view;
    }
}
