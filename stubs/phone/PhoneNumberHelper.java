// Stand-in for libphonenumber's PhoneNumberUtil (com.googlecode.libphonenumber:libphonenumber) under the app's
// name: wraps the real util. instance/appContext hold the shared helper and the context it was set up from;
// parse(number) hands on to PhoneNumberUtil.parse with no default region (numbers must carry their "+" country
// code); regionCodesByCountryCode maps each calling code to its regions, main region first.
package phone;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PhoneNumberHelper {
    public static PhoneNumberHelper instance;
    public static Context appContext;

    public final PhoneNumberUtil util;
    public final Map<Integer, List<String>> regionCodesByCountryCode = new HashMap<>();

    private PhoneNumberHelper(PhoneNumberUtil util) {
        this.util = util;
        for (Integer code : util.getSupportedCallingCodes()) {
            regionCodesByCountryCode.put(code, util.getRegionCodesForCountryCode(code));
        }
    }

    public static PhoneNumberHelper createInstance() {
        return new PhoneNumberHelper(PhoneNumberUtil.getInstance());
    }

    /** A parsed number: countryCode is its calling code. */
    public static final class ParsedNumber {
        public final Phonenumber.PhoneNumber number;
        public final int countryCode;

        ParsedNumber(Phonenumber.PhoneNumber number) {
            this.number = number;
            this.countryCode = number.getCountryCode();
        }
    }

    public ParsedNumber parse(String number) throws PhoneParseException {
        try {
            return new ParsedNumber(util.parse(number, null));
        } catch (NumberParseException e) {
            throw new PhoneParseException(e);
        }
    }
}
