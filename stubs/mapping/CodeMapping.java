// Stand-in for a Play services internal (the app's name mapping.CodeMapping): maps the 0-based wire codes of a
// status parcel's mode and type to 1-based values (unknown or negative codes map to 1).
package mapping;

public final class CodeMapping {
    private CodeMapping() {
    }

    public static int toMode(int code) {
        return code >= 0 ? code + 1 : 1;
    }

    public static int toType(int code) {
        return code >= 0 ? code + 1 : 1;
    }
}
