// Stand-in for material-dialogs' DialogAction under the app's name (p2.d): the three dialog buttons.
// (material-dialogs 0.9.x is served but built on the pre-AndroidX support library, so p2.* is a small
// working replacement.)
package p2;

public enum d_2 {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
