// Stand-in for material-dialogs' DialogAction under another of the app's names (o4.d, same library as p2.d_2):
// each constant maps to the p2.d_2 one of the same name.
package o4;

public enum d_2 {
    POSITIVE,
    NEUTRAL,
    NEGATIVE;

    public p2.d_2 toAction() {
        return p2.d_2.valueOf(name());
    }
}
