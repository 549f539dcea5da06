// Stand-in for Glide's ModelLoader under the app's name (t3.w): the loaders below are real Glide loaders.
package t3;

import com.bumptech.glide.load.model.ModelLoader;

public interface w_2 extends ModelLoader {
}
