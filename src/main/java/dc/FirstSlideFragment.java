/*
 * Inflates the shared guide_item layout and fills its animation, title and text from the page
 * field. Subclasses set that field in their constructors, before the view is built. The animation
 * starts looping as soon as the view is created.
 */
package dc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.zentelin.callscreen.icalldialer.R;

/**
 * First intro page: the iOS 17 look. The page plays its animation above a title and a line of
 * text, as the guide's first page does.
 */
public class FirstSlideFragment extends Fragment {
    /**
     * Static fields are hidden, not overridden, so FirstSlideFragment.pageId stays 1 even when
     * read through a subclass instance.
     */
    public static final int pageId = 1;

    /** Which intro animation, title and text this page shows (1 to 3). */
    public int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.guide_item, container, false);
        LottieAnimationView animationView = view.findViewById(R.id.info_image1);
        TextView titleView = view.findViewById(R.id.info_number);
        TextView textView = view.findViewById(R.id.info_text);
        // Any value other than 1 or 2, such as 0 or 7, falls to the default branch and gets page
        // 3's content.
        switch (this.page) {
            case 1:
                // Each page pairs its image folder with its own animation (images1 with data1, and
                // so on), so the two calls change together.
                animationView.setImageAssetsFolder("images1");
                animationView.setAnimation(R.raw.data1);
                titleView.setText("iOS 17");
                textView.setText(R.string.title1);
                break;
            case 2:
                animationView.setImageAssetsFolder("images2");
                animationView.setAnimation(R.raw.data2);
                titleView.setText(R.string.iosdialer);
                textView.setText(R.string.title2);
                break;
            default:
                animationView.setImageAssetsFolder("images3");
                animationView.setAnimation(R.raw.data3);
                titleView.setText(R.string.custmizecallscreen);
                textView.setText(R.string.title3);
                break;
        }
        // A repeat count of -1 is Lottie's infinite repeat, so the animation loops until the view
        // is gone.
        animationView.setRepeatCount(-1);
        animationView.playAnimation();
        return view;
    }
}
