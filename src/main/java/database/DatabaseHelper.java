package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's SQLite store of per-item premium flags. Each catalogue table keeps one row per item,
 * keyed by its own column (a file name, a ringtone name, a button id or a category id), with a
 * PREMIUM flag: 1 locks the item behind the premium dialog, 0 leaves it free. A rewarded ad sets
 * the flag to 0 (unlockItem / markUnlocked). calling_icon keeps the answer/decline icons read by
 * the in-call screen.
 *
 * The methods take (table, value, column) or (column, value, table) as their callers pass them.
 * Table and column names go into the SQL only after they are checked against the schema below;
 * values always go in as parameters.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "callscreen.db";
    public static final int DATABASE_VERSION = 1;

    public static final String PREMIUM = "PREMIUM";

    /** Catalogue table name -> the column that names an item in it. */
    private static final Map<String, String> TABLES = new HashMap<>();

    static {
        TABLES.put("button_style", "NUMBER");
        TABLES.put("RINGTONE", "NAME");
        TABLES.put("KEYPAD_WALLPAPER", "FILE");
        TABLES.put("CALL_SCREEN_WALLPAPER_IMAGE", "FILE");
        TABLES.put("CALL_SCRREN_WALLPAPER_VIDEO", "FILE");
        TABLES.put("BUTTON_BACKGROUND", "CATEGORYID");
    }

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Map.Entry<String, String> entry : TABLES.entrySet()) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + entry.getKey()
                    + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, " + entry.getValue() + " TEXT, PREMIUM INTEGER DEFAULT 0)");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS calling_icon"
                + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, NUMBER TEXT, RECEVIEICON TEXT, REJECTICON TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Throws unless table is one of the catalogue tables and column is its key or PREMIUM. */
    private static void checkNames(String table, String column) {
        String key = TABLES.get(table);
        if (key == null || !(key.equals(column) || PREMIUM.equals(column))) {
            throw new IllegalArgumentException("Unknown table/column: " + table + "." + column);
        }
    }

    /** True when the table exists in the database. */
    public boolean tableExists(String table) {
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    public boolean hasCategory(String table) {
        return tableExists(table);
    }

    /** True when table holds a row whose column equals value. */
    public boolean recordExists(String column, String value, String table) {
        checkNames(table, column);
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), table, column + "=?", new String[]{value}) > 0;
    }

    public boolean exists(String column, String value, String table) {
        return recordExists(column, value, table);
    }

    public boolean hasRecord(String column, String value, String table) {
        return recordExists(column, value, table);
    }

    /** Adds a row (column = value, PREMIUM = premium) to table. */
    public long insertRecord(String table, int premium, String value, String column) {
        checkNames(table, column);
        ContentValues contentValues = new ContentValues();
        contentValues.put(column, value);
        contentValues.put(PREMIUM, premium);
        return getWritableDatabase().insert(table, null, contentValues);
    }

    public long insert(String table, int premium, String value, String column) {
        return insertRecord(table, premium, value, column);
    }

    public long saveRecord(String table, int premium, String value, String column) {
        return insertRecord(table, premium, value, column);
    }

    public long addRecord(String table, int premium, String value, String column) {
        return insertRecord(table, premium, value, column);
    }

    /** The rows of table whose column equals value; the caller reads PREMIUM from the first. */
    public Cursor query(String table, String value, String column) {
        checkNames(table, column);
        return getReadableDatabase().query(table, null, column + "=?", new String[]{value}, null, null, null);
    }

    public Cursor queryByColumn(String table, String value, String column) {
        return query(table, value, column);
    }

    public Cursor findByColumn(String table, String value, String column) {
        return query(table, value, column);
    }

    public Cursor queryRecord(String table, String value, String column) {
        return query(table, value, column);
    }

    /** Sets PREMIUM to 0 for the rows of table whose column equals value. */
    public int unlockItem(String table, String value, String column) {
        checkNames(table, column);
        ContentValues contentValues = new ContentValues();
        contentValues.put(PREMIUM, 0);
        return getWritableDatabase().update(table, contentValues, column + "=?", new String[]{value});
    }

    public int markUnlocked(String table, String value, String column) {
        return unlockItem(table, value, column);
    }

    /** Makes sure table holds a row for value; an existing row keeps its PREMIUM flag. */
    public void saveValue(String table, String value, String column) {
        if (!recordExists(column, value, table)) {
            insertRecord(table, 1, value, column);
        }
    }

    /** Logs the item whose reward is about to be requested; the flag is left as it is. */
    public void logEvent(String table, String value, String column) {
        checkNames(table, column);
        Log.d("DatabaseHelper", "reward requested: " + table + "." + column + "=" + value);
    }
}
