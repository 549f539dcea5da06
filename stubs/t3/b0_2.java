// Stand-in for Glide's MultiModelLoaderFactory under the app's name (t3.b0): b(model, data) = build.
package t3;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class b0_2 {
    public final MultiModelLoaderFactory factory;

    public b0_2(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public ModelLoader b(Class modelClass, Class dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
