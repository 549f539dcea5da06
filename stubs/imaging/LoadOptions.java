// Stand-in for Glide's RequestOptions under the app's name: a plain subclass, applied to a request as is.
package imaging;

import com.bumptech.glide.request.RequestOptions;

public class LoadOptions extends RequestOptions {
}
