/*
 * Starts Main and checks that it copies the bundled wordbook.db byte for byte into the app's
 * databases folder. After the two-second splash, Main must be finishing and must have started
 * Categories. That grid must list the stored categories alphabetically, with each cell's image
 * decoded from that category's row.
 */
package com.solrarex.wordbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void startCopiesTheDatabaseAndShowsTheCategoriesSorted() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        try (InputStream bundled = main.getAssets().open("wordbook.db")) {
            // The comparison runs before the looper is advanced, so the copy must already be
            // complete once Main's setup has run.
            assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(Flow.database(main).toPath()));
        }
        // Advancing the main looper 2000 ms runs the delayed splash step; Main finishes only after
        // it.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertTrue(main.isFinishing());
        Categories categories = Flow.next(main, Categories.class);
        ShadowLooper.idleMainLooper();

        GridView grid = categories.findViewById(R.id.gridview);
        String[] names = {"Animals", "Colors", "Fruits"};
        // The count must match exactly, so an extra or missing cell fails; Animals, Colors, Fruits
        // is the name order that Category.compareTo gives.
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], Flow.text(grid.getChildAt(i).findViewById(R.id.categoryName)));
            ImageView image = grid.getChildAt(i).findViewById(R.id.categoryImg);
            byte[] stored = Flow.blob(categories, "SELECT categoryImg FROM category WHERE categoryName = ?", names[i]);
            // sameAs compares size, config and pixels, so each cell must show the blob of its own
            // category and not another category's image.
            assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap()
                    .sameAs(BitmapFactory.decodeByteArray(stored, 0, stored.length)));
        }
    }
}
