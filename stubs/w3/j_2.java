// Stand-in for Glide's CenterCrop transformation under the app's name (w3.j): a plain subclass.
package w3;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class j_2 extends CenterCrop {
}
