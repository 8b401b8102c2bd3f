package com.solrarex.wordbook;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper over wordbook.db, the file that Main copies from the assets into the databases folder.
 * The tables come with that file, so onCreate and onUpgrade leave them as they are.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "wordbook.db";
    private static final int DB_VERSION = 1;
    private final Context context;
    private SQLiteDatabase dataBase;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    // -----------------------------------------------------------------------------------------
    //  Opens the copied database; SQLiteCantOpenDatabaseException, an SQLException, when it is
    //  missing
    // -----------------------------------------------------------------------------------------
    public void openDataBase() throws SQLException {
        dataBase = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        if (dataBase != null) {
            dataBase.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
