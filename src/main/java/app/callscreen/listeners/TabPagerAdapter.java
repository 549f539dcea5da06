/*
 * Adapter subclass built from a FragmentManager that adds only a public tabIndex field.
 */
package app.callscreen.listeners;

public final class TabPagerAdapter extends androidx.fragment.app.s0_2 {
    public int tabIndex;

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
}
