package callback;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Error listener of a Dexter permission request; kind names the caller (29: the contact detail
 * call button) and target is the listener that asked. Errors are ignored, the request simply
 * ends.
 */
public final class BillingRequestBuilder implements PermissionRequestErrorListener {
    public final int kind;
    public final Object target;

    public BillingRequestBuilder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(DexterError error) {
    }
}
