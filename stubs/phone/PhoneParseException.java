// Stand-in for libphonenumber's NumberParseException under the app's name: a subclass carrying the real
// error type and message.
package phone;

import com.google.i18n.phonenumbers.NumberParseException;

public class PhoneParseException extends NumberParseException {
    public PhoneParseException(NumberParseException cause) {
        super(cause.getErrorType(), cause.getMessage());
        initCause(cause);
    }
}
