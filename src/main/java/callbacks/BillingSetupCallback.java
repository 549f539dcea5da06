package callbacks;

/**
 * Connection listener of another of the billing clients ICallApplication starts; it does what
 * BillingSetupListener does.
 */
public final class BillingSetupCallback extends BillingSetupListener {
}
