/*
 * A result that, when completed, runs its stored callable and rethrows any checked failure as an
 * unchecked RuntimeException.
 */
package app.parcel;

import java.util.concurrent.Callable;

public final class CallableResult extends BaseResult {
    public final Callable callable;

    public CallableResult(ButtonHelper buttonHelper) {
        // Always starts as unsuccessful with no error.
        super(false, null, null);
        this.callable = buttonHelper;
    }

    @Override
    public final void complete() {
        try {
            String call = (String) this.callable.call();
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

}
