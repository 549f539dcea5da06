// Stand-in for Glide's RequestOptions under an invented name (app.imaging.load.LoadOption): plain
// request options, applied to a request as is.
package app.imaging.load;

import com.bumptech.glide.request.RequestOptions;

public class LoadOption extends RequestOptions {
}
