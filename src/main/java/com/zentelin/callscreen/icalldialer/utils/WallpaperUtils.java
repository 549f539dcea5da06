/*
 * Holds static helpers for the device wallpaper and a contact's phone numbers. Each static method
 * forwards to one shared Companion instance that holds the code. getcontactnumbers reads the
 * contact's phone rows from the contacts provider. It drops numbers whose normalized digits repeat
 * and labels each remaining number with its type. getWallpaper returns the current wallpaper, or
 * the built-in one if reading it throws. drawableToBitmap turns any drawable into a bitmap.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.regex.Pattern;

import data.PhoneNumberItem;

public final class WallpaperUtils {
    /**
     * This is the only instance, because the Companion constructor is private.
     */
    public static final Companion Companion = new Companion();

    public static final Drawable getWallpaper(Context context) {
        return Companion.getWallpaper(context);
    }

    public static final ArrayList<PhoneNumberItem> getcontactnumbers(Context context, String contactId) {
        return Companion.getcontactnumbers(context, contactId);
    }

    /**
     * Has no fields, so every caller can share the one instance.
     */
    public static final class Companion {
        private Companion() {
        }

        // Converts a Drawable to a Bitmap
        public final Bitmap drawableToBitmap(Drawable drawable) {

            Bitmap bitmap;
            // A BitmapDrawable already holds a bitmap, which is returned as is without any
            // drawing.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();

            } else {
                // Other drawables are drawn onto a new bitmap at their intrinsic size. Drawables
                // without an intrinsic size report -1, which createBitmap rejects, so each
                // dimension is at least 1.
                bitmap = Bitmap.createBitmap(
                        Math.max(1, drawable.getIntrinsicWidth()),
                        Math.max(1, drawable.getIntrinsicHeight()),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(bitmap);
                // The drawable paints within its bounds, so setting them to the whole canvas makes
                // it fill the bitmap. For example, a colour drawable with no intrinsic size (-1 by
                // -1) becomes a 1×1 bitmap of that colour.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            return bitmap;

        }

        /**
         * Turns a ContactsContract phone type constant into an English label. TYPE_CUSTOM and any
         * value not listed fall to the default and read "Other". The contact's own custom label
         * text is never used.
         */
        public final String getPhoneTypeLabel(int type) {
            String label = "Other";
            switch (type) {
                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                    label = "Home"; // For home phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    label = "Mobile"; // For mobile phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                    label = "Work"; // For work phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK:
                    label = "Work Fax"; // For work fax
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME:
                    label = "Home Fax"; // For home fax
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_PAGER:
                    label = "Pager"; // For pager
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER:
                    label = "Other"; // For other phone types
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK:
                    label = "Callback"; // For callback number
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_CAR:
                    label = "Car"; // For car phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN:
                    label = "Company Main"; // For company main
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_ISDN:
                    label = "ISDN"; // For ISDN phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                    label = "Main"; // For main phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX:
                    label = "Other Fax"; // For other fax
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_RADIO:
                    label = "Radio"; // For radio phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_TELEX:
                    label = "Telex"; // For telex number
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_TTY_TDD:
                    label = "TTY TDD"; // For TTY/TDD phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                    label = "Work Mobile"; // For work mobile
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_PAGER:
                    label = "Work Pager"; // For work pager
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_ASSISTANT:
                    label = "Assistant"; // For assistant phone
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_MMS:
                    label = "MMS"; // For MMS phone
                    break;
                // For any unknown or custom type
                default:
                    label = "Other";
                    break;
            }
            return label;
        }

        // Function to fetch the current wallpaper
        public final Drawable getWallpaper(Context context) {

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

            // If reading the current wallpaper throws any exception, such as one for a missing
            // permission, the system's built-in wallpaper is returned instead.
            try {

                return wallpaperManager.getDrawable();
            } catch (Exception e) {
                return wallpaperManager.getBuiltInDrawable();
            }
        }

        /**
         * Returns the contact's numbers in cursor order. For each distinct normalized number, only
         * the first row is kept, with its raw text and type label.
         */
        public final ArrayList<PhoneNumberItem> getcontactnumbers(Context context, String contactId) {
            String phoneNumber;
            String phone_number;

            ArrayList<PhoneNumberItem> arrayList = new ArrayList<>();
            ContentResolver resolver = context.getContentResolver();
            // The contactId is bound to the "?" placeholder. The null projection returns all
            // columns, and the null sort order leaves row order to the provider.
            Cursor cursor = resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "contact_id = ?",
                    new String[]{contactId},
                    null
            );
            // A null cursor means the query could not run, and that case gives an empty list.
            if (cursor == null) {
                return new ArrayList<>();
            }
            // Holds the normalized form of each number already added. A match found here means the
            // row is skipped.
            ArrayList<String> uniquePhoneNumbers = new ArrayList<>();
            arrayList.clear();
            while (cursor.moveToNext()) {


                phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));


                // Normalize the phone number
                String normalizedPhoneNumber = phoneNumber != null ? normalizePhoneNumber(phoneNumber) : "";
                // "+1 (555) 010-2000" and "555-010-2000" both normalize to "15550102000", so only
                // the row read first is added. All rows with a null number share the key "", so
                // only one of them is kept.
                if (!uniquePhoneNumbers.contains(normalizedPhoneNumber)) {
                    // The stored number is the raw column text rather than the normalized key, and
                    // null is stored as "".
                    String phoneNumber2 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (phoneNumber2 == null) {
                        phone_number = "";
                    } else {
                        phone_number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }

                    int phoneNumberType = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    uniquePhoneNumbers.add(normalizedPhoneNumber);


                    // Each item pairs the type label with the raw number, for example ("Mobile",
                    // "555-010-2000").
                    arrayList.add(new PhoneNumberItem(getPhoneTypeLabel(phoneNumberType), phone_number));

                }

            }
            // The cursor is closed once all rows have been read.
            cursor.close();
            return arrayList;
        }

        // Helper method to normalize the phone number

        public final String normalizePhoneNumber(String phoneNumber) {
            String phoneNumberRegex = phoneNumber;
            // "\D" matches any character that is not a digit, so only the digits 0–9 remain. For
            // example, "+44 (0) 20" becomes "44020".
            Pattern pattern = Pattern.compile("\\D");
            String normalized = pattern.matcher(phoneNumberRegex).replaceAll("");
            // Strip leading zeros and prefix country code 1 unless the number already starts with 1
            if (normalized.startsWith("0")) {
                // All leading zeros are removed, and control then falls through to the "1" prefix
                // below. For example, "0123" becomes "123" and then "1123".
                Pattern compile = Pattern.compile("^0+");
                String obj = compile.matcher(normalized).replaceFirst("");
                normalized = obj;
            } else if (normalized.startsWith("1") || normalized.startsWith("1")) {
                // Digits that already start with 1 come back unchanged, for example "15550102000".
                return normalized;
            }
            // Numbers that had leading zeros and numbers starting with 2–9 both get the prefix
            // here. For example, "5550102000" becomes "15550102000".
            normalized = "1".concat(normalized);



            return normalized;
        }

    }
}
