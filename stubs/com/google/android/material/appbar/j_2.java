// Stand-in for AppBarLayout.OnOffsetChangedListener under the app's name (appbar.j):
// a = onOffsetChanged.
package com.google.android.material.appbar;

public interface j_2 extends AppBarLayout.OnOffsetChangedListener {

    void a(AppBarLayout appBarLayout, int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        a(appBarLayout, verticalOffset);
    }
}
