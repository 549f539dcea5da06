// Stand-in for Glide's shared default request options under the app's name
// (app.imaging.load.ImageOptions): loadOption is a plain, unchanged set of options.
package app.imaging.load;

public final class ImageOptions {
    public static final LoadOption loadOption = new LoadOption();

    private ImageOptions() {
    }
}
