// Stand-in for Glide's ResourceLoader under the app's name (t3.k): a plain subclass.
package t3;

import android.content.res.Resources;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

public class k_2 extends ResourceLoader implements w_2 {
    public k_2(Resources resources, ModelLoader uriLoader) {
        super(resources, uriLoader);
    }
}
