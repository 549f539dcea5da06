// Stand-in for Play Core's AppUpdateOptions under the app's name (o7.s): a() = defaultOptions(IMMEDIATE).
package o7;

public final class s_2 {
    // AppUpdateType: 0 = FLEXIBLE, 1 = IMMEDIATE
    public final int a;

    public s_2(int updateType) {
        this.a = updateType;
    }

    public static s_2 a() {
        return new s_2(1);
    }
}
