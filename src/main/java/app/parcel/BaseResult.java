/*
 * Carries an operation's success flag and error; complete() does nothing here, and subclasses may
 * override it.
 */
package app.parcel;

public class BaseResult {
    public static final BaseResult SUCCESS = new BaseResult(true, null, null);
    public final boolean success;
    public final Throwable error;

    public BaseResult(boolean success, String message, Exception exception) {
        this.success = success;
        this.error = exception;
    }

    public void complete() {
    }

}
