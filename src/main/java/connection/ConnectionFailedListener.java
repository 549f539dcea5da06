package connection;

import app.parcel.ConnectionStatus;

/**
 * Told when a service connection fails, with the failure's status.
 */
public interface ConnectionFailedListener {
    void dispatch(ConnectionStatus status);
}
