// Stand-in for a Play services internal under the app's name: the callable that builds a failed result's message.
package app.parcel;

import java.util.concurrent.Callable;

/**
 * Builds the message of a failed result on demand; CallableResult calls it when completed.
 */
public interface ButtonHelper extends Callable {
}
