package dc;

/**
 * Second intro page: the iOS-style dialer.
 */
public final class SecondSlideFragment extends FirstSlideFragment {
    public static final int pageId = 2;

    public SecondSlideFragment() {
        this.page = 2;
    }
}
