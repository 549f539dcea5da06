package dc;

/**
 * Last intro page on Xiaomi devices: the same checklist as {@link DefaultSlideFragment}.
 */
public final class XiaomiExtraSlideFragment extends DefaultSlideFragment {
    public static final int pageId = 6;
}
