// Stand-in for Glide's CircleCrop transformation under the app's name: a plain subclass.
package scaling;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class ImageTransformation extends CircleCrop {
}
