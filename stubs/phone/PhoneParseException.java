// Stand-in for libphonenumber's NumberParseException under an invented name: a subclass carrying the real
// error type and message.
package phone;

import com.google.i18n.phonenumbers.NumberParseException;

public class PhoneParseException extends NumberParseException {
    public PhoneParseException(NumberParseException cause) {
        super(cause.getErrorType(), cause.getMessage());
        initCause(cause);
    }
}
