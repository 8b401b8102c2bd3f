package com.solrarex.wordbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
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

    /** Main, its two-second splash, then Categories; each extra name is added as an empty category. */
    static Categories launch(String... emptyCategories) {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        for (String name : emptyCategories) {
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database(main).getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
                ContentValues row = new ContentValues();
                row.put("categoryName", name);
                row.put("categoryImg", blob(db, "SELECT categoryImg FROM category LIMIT 1"));
                db.insert("category", null, row);
            }
        }
        Categories categories = next(main, Categories.class);
        ShadowLooper.idleMainLooper();
        return categories;
    }

    /** Taps the category in the grid, then the given button of the category screen. */
    static <T extends android.app.Activity> T open(String category, int button, Class<T> screen, String... emptyCategories) {
        Categories categories = launch(emptyCategories);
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
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(database(context).getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return blob(db, sql, args);
        }
    }

    private static byte[] blob(SQLiteDatabase db, String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            cursor.moveToFirst();
            return cursor.getBlob(0);
        }
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }
}
