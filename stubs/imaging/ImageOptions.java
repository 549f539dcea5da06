// Stand-in for Glide's shared option constants under the app's name: DEFAULT is plain request options and
// fadeOptions the cross-fade transition.
package imaging;

public final class ImageOptions {
    public static final LoadOptions DEFAULT = new LoadOptions();
    public static final CrossFadeTransition fadeOptions = new CrossFadeTransition();

    private ImageOptions() {
    }
}
