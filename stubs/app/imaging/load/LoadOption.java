// Stand-in for Glide's RequestOptions under the app's name (app.imaging.load.LoadOption): plain
// request options, applied to a request as is.
package app.imaging.load;

import com.bumptech.glide.request.RequestOptions;

public class LoadOption extends RequestOptions {
}
