package data;

/**
 * One phone number of a contact with its type label ("Mobile", "Home"...), as listed by
 * WallpaperUtils.getcontactnumbers.
 */
public final class PhoneNumberItem {
    public final String type;
    public final String number;

    public PhoneNumberItem(String type, String number) {
        this.type = type;
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }
}
