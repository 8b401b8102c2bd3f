/*
 * Thin wrapper over a SQLite database reached through DataBaseHelper, giving screens raw SQL
 * cursors and row counts per category. open must be called before any query, since it alone sets
 * the database field, and close releases the database through the helper.
 */
package com.solrarex.wordbook;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class Database {

    private final Context context;
    private SQLiteDatabase database;
    private final DataBaseHelper dbHelper;

    // -----------------------------------------------------------------------------------------
    //  Database constructor
    // -----------------------------------------------------------------------------------------
    public Database(Context c){
        context = c;
        dbHelper = new DataBaseHelper(context);
    }

    // -----------------------------------------------------------------------------------------
    //  Open Database
    // -----------------------------------------------------------------------------------------
    public Database open() throws SQLException {
        dbHelper.openDataBase();
        dbHelper.close();
        database = dbHelper.getReadableDatabase();
        return this;
    }

    // -----------------------------------------------------------------------------------------
    //  Close Database
    // -----------------------------------------------------------------------------------------
    public void close(){
        dbHelper.close();
    }

    // ========================================= Category =========================================
    public Cursor getCategoryList(String sql) {
        // Runs the caller's SQL unchanged with no bind arguments; the caller must close the
        // returned cursor.
        return database.rawQuery(sql, null);
    }

    // ========================================= Practice =========================================
    public Cursor queryData(String sql){
        return database.rawQuery(sql, null);
    }

    public int getRowCount(String category) {
        // LIKE treats the category text as a pattern, so % or _ in a name act as wildcards, and
        // plain ASCII letters match regardless of case.
        String query = "SELECT * FROM question where categoryName LIKE ?";
        // String.valueOf turns a null category into the text "null" instead of a null bind
        // argument.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(category)});

        // Counts by loading all matching rows into the cursor, which is closed before returning.
        int rowCount = cursor.getCount();
        cursor.close();

        return rowCount;
    }

    // ========================================= Study =========================================
    public int getCount(String category) {
        String query = "SELECT * FROM word where categoryName LIKE ?";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(category)});
        int count = cursor.getCount();
        cursor.close();

        return count;
    }
}
