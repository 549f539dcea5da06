package dc;

/**
 * Third intro page: customising the call screen.
 */
public final class ThirdSlideFragment extends FirstSlideFragment {
    public static final int pageId = 3;

    public ThirdSlideFragment() {
        this.page = 3;
    }
}
