package clients;

import app.parcel.ConnectionStatus;

/**
 * Handles a failed service connection.
 */
public interface ConnectionFailureHandler {
    void handleConnectionFailure(ConnectionStatus status);
}
