/*
 * Stand-in for the phone's own providers, which Robolectric lacks: contacts
 * (com.android.contacts), the call log (call_log) and blocked numbers (com.android.blockednumber).
 * It does the host's part and no more: the rows live in one in-memory SQLite database, queries
 * take the app's projection, selection and order as they come, and writes go to the table the
 * URI names. Runs and tests seed it with their own input (seed(...)).
 */
package com.zentelin.callscreen.icalldialer.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.android.controller.ContentProviderController;

import java.util.List;

/**
 * Every query, insert, update and delete resolves its URI the same way: source picks what a read
 * selects from, and table maps that back to the one base table a write changes. Tests may also
 * write straight into db through the add and seed helpers.
 */
public class HostProvider extends ContentProvider {
    /**
     * Mimetype values that split the one data table into name, phone and email rows; the views in
     * source filter on them, and the add and seed helpers store them.
     */
    public static final String PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    public static final String EMAIL = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE;
    public static final String NAME = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;
    /**
     * Joins each data row to its contact and aliases data1, data2 and data3 as number, type and
     * label, with normalized_number also taken from data1. Account columns are NULL and
     * in_visible_group is 1, so projections written for phone, email or lookup rows all resolve
     * against one select.
     */
    private static final String DATA_VIEW = "SELECT d.*, d.data1 AS number, d.data2 AS type, d.data3 AS label,"
            + " d.data1 AS normalized_number, c.display_name, c.display_name AS display_name_primary, c.lookup,"
            + " c.starred, c.photo_uri, c.photo_thumb_uri, c.photo_id, c.has_phone_number, c.times_contacted,"
            + " c.last_time_contacted, c.contact_status, NULL AS account_type, NULL AS account_name, 1 AS in_visible_group"
            + " FROM data d JOIN contacts c ON c._id = d.contact_id";

    /**
     * Public so tests can insert rows directly; SQLiteDatabase.create(null) makes it an in-memory
     * database, so its rows last only as long as this provider object.
     */
    public SQLiteDatabase db;

    /** Registers one provider for the three authorities and returns it. */
    public static HostProvider install() {
        // The authority string holds three authorities separated by semicolons, so this one
        // provider answers contacts, call-log and blocked-number URIs alike.
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY + ";call_log;com.android.blockednumber";
        return ContentProviderController.of(new HostProvider()).create(info).get();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // contact_id: raw contacts are the contacts here, so a write through raw_contacts can name either id
        db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, lookup TEXT, starred INTEGER DEFAULT 0,"
                + " photo_uri TEXT, photo_thumb_uri TEXT, photo_id INTEGER, has_phone_number INTEGER DEFAULT 0,"
                + " times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER DEFAULT 0, contact_status TEXT)");
        // Copies each new row's _id into contact_id, so a contact added through contacts or
        // raw_contacts can be found by either column; a first insert with _id 1 gets contact_id 1.
        db.execSQL("CREATE TRIGGER contact_id AFTER INSERT ON contacts BEGIN"
                + " UPDATE contacts SET contact_id = NEW._id WHERE _id = NEW._id; END");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, contact_id INTEGER, mimetype TEXT,"
                + " is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0, data1 TEXT, data2 TEXT, data3 TEXT,"
                + " data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT,"
                + " data12 TEXT, data13 TEXT, data14 TEXT, data15 BLOB)");
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, type INTEGER, date INTEGER, duration INTEGER,"
                + " name TEXT, numberlabel TEXT, numbertype INTEGER, subscription_id TEXT, subscription_component_name TEXT,"
                + " new INTEGER DEFAULT 1, is_read INTEGER DEFAULT 0, countryiso TEXT, geocoded_location TEXT,"
                + " photo_uri TEXT, lookup_uri TEXT, formatted_number TEXT, normalized_number TEXT)");
        // ON CONFLICT REPLACE means inserting a number that is already blocked replaces the old
        // row under a new _id instead of failing, so duplicates leave a single row.
        db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY, original_number TEXT UNIQUE ON CONFLICT REPLACE, e164_number TEXT)");
        return true;
    }

    /** The table or view (as a sub-select) that a URI reads. */
    private String source(Uri uri) {
        List<String> p = uri.getPathSegments();
        // An empty path yields "", which under the contacts authority reaches the default branch
        // and throws.
        String first = p.isEmpty() ? "" : p.get(0);
        switch (uri.getAuthority()) {
            case "call_log":
                return "calls";
            case "com.android.blockednumber":
                return "blocked";
            default:
                switch (first) {
                    case "contacts":
                        return "contacts";
                    case "raw_contacts":
                        // Raw contacts read the same rows as contacts, plus NULL account columns
                        // and deleted 0.
                        return "(SELECT *, NULL AS account_type, NULL AS account_name, 0 AS deleted FROM contacts)";
                    case "phone_lookup":
                        // _id is set to the contact id, so a lookup result's _id names the contact
                        // rather than the phone data row.
                        return "(SELECT d.contact_id AS _id, d.* FROM (" + DATA_VIEW + ") d WHERE d.mimetype = '" + PHONE + "')";
                    case "data":
                        if (p.size() > 1 && p.get(1).equals("phones")) {
                            return "(" + DATA_VIEW + " WHERE d.mimetype = '" + PHONE + "')";
                        }
                        if (p.size() > 1 && p.get(1).equals("emails")) {
                            return "(" + DATA_VIEW + " WHERE d.mimetype = '" + EMAIL + "')";
                        }
                        // Any other data path, or data with no second segment, reads every data
                        // row whatever its mimetype.
                        return "(" + DATA_VIEW + ")";
                    default:
                        throw new IllegalArgumentException("stand-in provider: unknown uri " + uri);
                }
        }
    }

    /** The table a write to this URI changes. */
    private String table(Uri uri) {
        String s = source(uri);
        return s.startsWith("(") ? (uri.getPathSegments().get(0).equals("raw_contacts") ? "contacts" : "data") : s;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // By default the caller's selection and arguments pass through unchanged; the two branches
        // below only prepend a condition and its argument.
        String where = selection;
        String[] whereArgs = args;
        List<String> p = uri.getPathSegments();
        if (uri.getAuthority().equals(ContactsContract.AUTHORITY) && p.size() == 2 && p.get(0).equals("phone_lookup")) {
            // the number in the URI, compared on its last digits as the host does
            String digits = p.get(1).replaceAll("[^0-9]", "");
            String tail = digits.length() > 7 ? digits.substring(digits.length() - 7) : digits;
            where = "replace(replace(replace(replace(data1,' ',''),'-',''),'(',''),')','') LIKE ?"
                    + (selection == null ? "" : " AND (" + selection + ")");
            // The tail argument goes first because its placeholder comes before the caller's
            // selection in where.
            whereArgs = concat("%" + tail, args);
        } else if (p.size() == 2 && p.get(1).matches("\\d+")) {
            where = "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
            whereArgs = concat(p.get(1), args);
        }
        // The limit query parameter goes through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException.
        String limit = uri.getQueryParameter("limit");
        // A null projection selects every column of the source.
        String cols = projection == null ? "*" : String.join(", ", projection);
        String sql = "SELECT " + cols + " FROM " + source(uri) + (where == null ? "" : " WHERE " + where)
                + (sortOrder == null ? "" : " ORDER BY " + sortOrder) + (limit == null ? "" : " LIMIT " + Integer.parseInt(limit));
        Cursor c = db.rawQuery(sql, whereArgs);
        // Cursors are tied to the URI, so notifyChange from insert, update or delete reaches their
        // observers.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    /**
     * Prepends one argument to the caller's array; a null rest gives a one-element array.
     */
    private static String[] concat(String first, String[] rest) {
        String[] all = new String[1 + (rest == null ? 0 : rest.length)];
        all[0] = first;
        if (rest != null) System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Works on a copy so the caller's ContentValues is left unchanged when contact_id is
        // added.
        ContentValues v = new ContentValues(values);
        // Raw contacts are contacts here, so a data row written with only raw_contact_id gets the
        // same value as contact_id; without it the DATA_VIEW join would drop the row.
        if (table(uri).equals("data") && !v.containsKey("contact_id") && v.containsKey("raw_contact_id")) {
            v.put("contact_id", v.getAsLong("raw_contact_id"));
        }
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted, so the returned URI
        // then ends in /-1.
        long id = db.insert(table(uri), null, v);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // The URI only picks the table; the selection and its arguments are applied exactly as
        // given.
        int n = db.update(table(uri), values, selection, args);
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<String> p = uri.getPathSegments();
        // As in query, a numeric second path segment limits the delete to that _id, ANDed with any
        // caller selection.
        if (p.size() == 2 && p.get(1).matches("\\d+")) {
            selection = "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
            args = concat(p.get(1), args);
        }
        int n = db.delete(table(uri), selection, args);
        getContext().getContentResolver().notifyChange(uri, null);
        return n;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Adds a contact (its name row, as the host keeps one) with one phone number and returns its id. */
    public long addContact(String name, String number, boolean starred) {
        ContentValues c = new ContentValues();
        c.put("display_name", name);
        c.put("lookup", "lookup-" + name);
        c.put("starred", starred ? 1 : 0);
        c.put("has_phone_number", number == null ? 0 : 1);
        long id = db.insert("contacts", null, c);
        addData(id, NAME, name, name);
        if (number != null) addData(id, PHONE, number, "2");
        return id;
    }

    /**
     * contact_id and raw_contact_id are both set to the same id, since raw contacts and contacts
     * share ids here.
     */
    public void addData(long contactId, String mimetype, String data1, String data2) {
        ContentValues d = new ContentValues();
        d.put("contact_id", contactId);
        d.put("raw_contact_id", contactId);
        d.put("mimetype", mimetype);
        d.put("data1", data1);
        d.put("data2", data2);
        db.insert("data", null, d);
    }

    /** Adds a call-log entry (type: 1 incoming, 2 outgoing, 3 missed). */
    public long addCall(String number, int type, long date, long duration) {
        ContentValues v = new ContentValues();
        v.put("number", number);
        v.put("type", type);
        v.put("date", date);
        v.put("duration", duration);
        return db.insert("calls", null, v);
    }

    /**
     * Seeds from JSON: {"contacts":[{"name":..,"number":..,"email":..,"starred":true}],
     * "calls":[{"number":..,"type":1,"date":ms,"duration":s}], "blocked":["number",..]}.
     */
    public void seed(String json) throws Exception {
        // Each section is optional, because optJSONArray gives null and its loop is skipped. A
        // contact's name is required, since getString throws without it; number and email may be
        // left out.
        JSONObject o = new JSONObject(json);
        JSONArray contacts = o.optJSONArray("contacts");
        for (int i = 0; contacts != null && i < contacts.length(); i++) {
            JSONObject c = contacts.getJSONObject(i);
            long id = addContact(c.getString("name"), c.optString("number", null), c.optBoolean("starred"));
            // The email row gets type "1" (Email.TYPE_HOME).
            if (c.has("email")) addData(id, EMAIL, c.getString("email"), "1");
        }
        JSONArray calls = o.optJSONArray("calls");
        for (int i = 0; calls != null && i < calls.length(); i++) {
            JSONObject c = calls.getJSONObject(i);
            // Missing fields default to type 1, 60 s duration, and a date i hours before now, so
            // the first call is newest: the third entry (i = 2) lands two hours back.
            addCall(c.getString("number"), c.optInt("type", 1),
                    c.optLong("date", System.currentTimeMillis() - i * 3600_000L), c.optLong("duration", 60));
        }
        JSONArray blocked = o.optJSONArray("blocked");
        for (int i = 0; blocked != null && i < blocked.length(); i++) {
            ContentValues v = new ContentValues();
            // Duplicate numbers in the array collapse to one row through the table's
            // replace-on-conflict rule.
            v.put("original_number", blocked.getString(i));
            db.insert("blocked", null, v);
        }
    }
}
