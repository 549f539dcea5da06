// Stand-in for Play Billing (BillingResult; the app's name i3.i_2): field b is the response code (0 OK, 1 user cancelled, 4 item unavailable).
package i3;

public final class i_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;

    public final String a;
    public final int b;

    public i_2(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.a = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + a;
    }
}
