// Stand-in for Play services' ConnectionResult under the app's name.
package app.parcel;

/**
 * Result of a failed service connection: an error code and an optional message.
 */
public class ConnectionStatus {
    public final int errorCode;
    public final String errorMessage;

    public ConnectionStatus(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
