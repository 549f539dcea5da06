// The view binding of layout activity_new_guide, as the view-binding generator would make it (no
// generator runs in this build): the root and the views NewGuideActivity uses.
package guidebinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class NewGuideBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final Button btnLetsGo;
    public final ImageView correct1;
    public final ImageView correct2;
    public final ImageView correct3;
    public final TextView guideTitle;
    public final TextView gfifpolicy;

    public NewGuideBinding(RelativeLayout rootView, Button btnLetsGo, ImageView correct1, ImageView correct2,
                           ImageView correct3, TextView guideTitle, TextView gfifpolicy) {
        this.rootView = rootView;
        this.btnLetsGo = btnLetsGo;
        this.correct1 = correct1;
        this.correct2 = correct2;
        this.correct3 = correct3;
        this.guideTitle = guideTitle;
        this.gfifpolicy = gfifpolicy;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
