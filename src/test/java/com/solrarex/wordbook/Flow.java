package com.solrarex.wordbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Walks the app as a user does: from the launcher, each next screen built from the intent that
 * the previous one started.
 */
final class Flow {

    /** A category with no words and no questions. */
    static final String EMPTY = "INSERT INTO category (categoryName, categoryImg) SELECT 'Empty', categoryImg FROM category LIMIT 1";

    /** Main, its two-second splash, then Categories; each statement is run on the copied database first. */
    static Categories launch(String... sql) {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database(main).getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            for (String statement : sql) {
                db.execSQL(statement);
            }
        }
        Categories categories = next(main, Categories.class);
        ShadowLooper.idleMainLooper();
        return categories;
    }

    /** Taps the category in the grid, then the given button of the category screen. */
    static <T extends android.app.Activity> T open(String category, int button, Class<T> screen, String... sql) {
        Categories categories = launch(sql);
        GridView grid = categories.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (category.equals(text(grid.getChildAt(i).findViewById(R.id.categoryName)))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        Activity menu = next(categories, Activity.class);
        menu.findViewById(button).performClick();
        return next(menu, screen);
    }

    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static File database(Context context) {
        return new File(context.getApplicationInfo().dataDir, "databases/wordbook.db");
    }

    /** The first column of the first row of a query on the copied database. */
    static byte[] blob(Context context, String sql, String... args) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database(context).getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getBlob(0);
        }
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
