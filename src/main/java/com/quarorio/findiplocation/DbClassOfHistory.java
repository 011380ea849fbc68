/*
 * Stores IP lookup results as rows of one SQLite table and reads them back as IpModel objects. The
 * helper creates the table from CREATE_TABLE the first time the database is opened. InputData adds
 * one row per lookup, getAllhistory returns every row, and deleteAllData or deleteContent remove
 * rows. Each public method opens the database itself through getWritableDatabase, so callers only
 * need to construct the helper with a Context.
 */
package com.quarorio.findiplocation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DbClassOfHistory extends SQLiteOpenHelper {
    public DbClassOfHistory(Context context) {
        // The schema version is fixed at 1. onCreate runs only when history.db does not yet exist,
        // and onUpgrade is called only if this number changes.
        super(context, DATABASE_NAME, null, 1);
    }


    private static final String DATABASE_NAME = "history.db";
    private static final String TABLE_NAME = "history_table";
    private static final String COLUMN_ID = "id";
    private static final String IP = "ip";
    private static final String MY_IP = "my_ip";
    private static final String COUNTRY = "country";
    private static final String COUNTRY_CODE = "country_code";
    private static final String REGION = "region";
    private static final String REGION_NAME = "region_name";
    private static final String CITY = "city";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String ZIP_CODE = "zip_code";
    private static final String TIME_ZONE = "timezone";
    private static final String ISP = "isp";
    private static final String ORG = "org";
    /**
     * The constant AS maps to the column literally named "ass". getAllhistory reads that same
     * literal, so the two must stay in step.
     */
    private static final String AS = "ass";
    private static final String DATE = "date";
    private static final String TAG = "DATABASE_OPERATION";
    /**
     * Every column except id is TEXT, including latitude and longitude, so numbers come back as
     * strings. SQLite assigns id, and deleteContent matches on it.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            IP + " TEXT," +
            MY_IP + " TEXT," +
            COUNTRY + " TEXT," +
            COUNTRY_CODE + " TEXT," +
            REGION + " TEXT," +
            REGION_NAME + " TEXT," +
            CITY + " TEXT," +
            ZIP_CODE + " TEXT," +
            LATITUDE + " TEXT," +
            LONGITUDE + " TEXT," +
            TIME_ZONE + " TEXT," +
            ISP + " TEXT," +
            ORG + " TEXT," +
            AS + " TEXT," +
            DATE + " TEXT )";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Copies each IpModel field into its column. The looked-up address from getQuery goes to ip,
     * and the device's own address goes to my_ip.
     */
    public void InputData(IpModel model) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(IP, model.getQuery());
        contentValues.put(COUNTRY, model.getCountry());
        contentValues.put(COUNTRY_CODE, model.getCountryCode());
        contentValues.put(REGION, model.getRegion());
        contentValues.put(REGION_NAME, model.getRegionName());
        contentValues.put(CITY, model.getCity());
        contentValues.put(ZIP_CODE, model.getZip());
        contentValues.put(LATITUDE, model.getLat());
        contentValues.put(LONGITUDE, model.getLon());
        contentValues.put(TIME_ZONE, model.getTimezone());
        contentValues.put(ISP, model.getIsp());
        contentValues.put(ORG, model.getOrg());
        contentValues.put(AS, model.getAs());
        contentValues.put(DATE, model.getDateTime());
        contentValues.put(MY_IP, model.getDeviceIp());

        // insert returns the new row id, or -1 on failure. The outcome is only logged under
        // DATABASE_OPERATION, so callers cannot tell whether the row was saved.
        if (db.insert(TABLE_NAME, null, contentValues) == -1) {
            Log.d(TAG, "Error inserting ");
        } else {
            Log.d(TAG, "Successfully inserting");
        }
    }


    public List<IpModel> getAllhistory() {
        List<IpModel> saveContents = new ArrayList<IpModel>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        // There is no WHERE or ORDER BY, so every row is read in the order SQLite returns them.
        // HistoryViewActivity picks an entry by its position in this list.
        String selectAllData = "SELECT  * FROM  " + TABLE_NAME;
        Cursor cursor = sqLiteDatabase.rawQuery(selectAllData, null);

        // moveToFirst is false for an empty table, which skips the loop entirely.
        if (cursor.moveToFirst()) {
            do {
                IpModel content = new IpModel();
                // Columns are looked up by literal names that must match the constants used in
                // CREATE_TABLE. The id column is not copied into the model.
                content.setQuery(cursor.getString(cursor.getColumnIndex("ip")));
                content.setCountry(cursor.getString(cursor.getColumnIndex("country")));
                content.setCountryCode(cursor.getString(cursor.getColumnIndex("country_code")));
                content.setRegion(cursor.getString(cursor.getColumnIndex("region")));
                content.setRegionName(cursor.getString(cursor.getColumnIndex("region_name")));
                content.setCity(cursor.getString(cursor.getColumnIndex("city")));
                content.setZip(cursor.getString(cursor.getColumnIndex("zip_code")));
                // The coordinates sit in TEXT columns, so they are parsed back into floats; a
                // stored "48.85" becomes 48.85f.
                content.setLat(Float.parseFloat(cursor.getString(cursor.getColumnIndex("latitude"))));
                content.setLon(Float.parseFloat(cursor.getString(cursor.getColumnIndex("longitude"))));
                content.setTimezone(cursor.getString(cursor.getColumnIndex("timezone")));
                content.setIsp(cursor.getString(cursor.getColumnIndex("isp")));
                content.setOrg(cursor.getString(cursor.getColumnIndex("org")));
                content.setAs(cursor.getString(cursor.getColumnIndex("ass")));
                content.setDeviceIp(cursor.getString(cursor.getColumnIndex("my_ip")));
                content.setDateTime(cursor.getString(cursor.getColumnIndex("date")));
                saveContents.add(content);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the database, and with no rows the empty list is returned.
        cursor.close();
        sqLiteDatabase.close();
        return saveContents;
    }


    public void deleteAllData() {
        SQLiteDatabase database = this.getWritableDatabase();

        // Removes every row but keeps the table, so later inserts still work. A plain delete does
        // not reset AUTOINCREMENT, so new ids continue from the highest ever used.
        database.execSQL("delete from " + TABLE_NAME);
        database.close();

    }

    public int deleteContent(String id) {
        SQLiteDatabase database = this.getWritableDatabase();
        // id is bound as a parameter against the id column. The return value is the number of rows
        // removed, which is 0 when nothing matches.
        return database.delete(TABLE_NAME, COLUMN_ID + " = ?", new String[]{id});

    }
}
