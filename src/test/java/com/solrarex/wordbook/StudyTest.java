/*
 * Runs the Study screen opened from a category's study button. It checks that Study shows every
 * word of the category once, with its translation, picture and optional usage text, then ends with
 * a completion dialog that leads back to Categories. A media info provider copies each temporary
 * sound file as a player takes it. This lets a test compare the played bytes with the word's
 * stored sound. A category without words must send Study straight back.
 */
package com.solrarex.wordbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * Expected translation for each Animals word, keyed by the English text as shown; its key set
     * is also the full set of words the loop must visit.
     */
    private static final Map<String, String> TRANSLATIONS = Map.of("Cat", "Kedi", "Dog", "Köpek", "Bird", "Kuş", "Fish", "Balık");
    /**
     * Only these words have a usage text; Bird is absent, so its usage view must be invisible.
     */
    private static final Map<String, String> USAGES = Map.of(
            "Cat", "Example:\nS1: Is this a cat?\nS2: Yes, it is.",
            "Dog", "Example:\nThe dog runs in the park.",
            "Fish", "Example:\nThe fish swims in the sea.");

    /** What each sound file held when a player took it, since Study then deletes the file. */
    private final Map<DataSource, byte[]> sounds = new HashMap<>();

    @Before
    public void hostMediaInfo() {
        // The provider gets the source a player was given; it scans the temp directory for the
        // file that maps to that same DataSource and copies its bytes into sounds at that moment.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (File file : new File(System.getProperty("java.io.tmpdir")).listFiles()) {
                if (DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)).equals(source)) {
                    try {
                        sounds.put(source, Files.readAllBytes(file.toPath()));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
            // Empty media info is returned for every source, whether or not a file matched, so
            // playback can start.
            return new ShadowMediaPlayer.MediaInfo();
        });
    }

    @Test
    public void studyShowsEveryWordOfTheTappedCategoryThenCongratulates() {
        Study study = Flow.open("Animals", R.id.b_study, Study.class);
        assertEquals("Animals", study.getSupportActionBar().getSubtitle());
        // Animals has four words, so the progress bar's maximum is 4.
        assertEquals(4, ((ProgressBar) study.findViewById(R.id.progress_Bar_study)).getMax());

        String first = Flow.text(study.findViewById(R.id.tvWordEng));
        // Previous on the first word does nothing, so the shown word is still the first.
        study.findViewById(R.id.buttonPrevious).performClick();
        assertEquals(first, Flow.text(study.findViewById(R.id.tvWordEng)));

        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            String word = Flow.text(study.findViewById(R.id.tvWordEng));
            // add fails on a repeat, so the four steps must show four different words.
            assertTrue(seen.add(word));
            assertEquals(TRANSLATIONS.get(word), Flow.text(study.findViewById(R.id.tvWordTr)));
            // Words are shown capitalised but looked up lowercased, for example Cat as cat,
            // matching how wordEng is stored.
            byte[] image = Flow.blob(study, "SELECT wordImg FROM word WHERE wordEng = ?", word.toLowerCase());
            assertTrue(((BitmapDrawable) ((ImageView) study.findViewById(R.id.ivWordImg)).getDrawable()).getBitmap()
                    .sameAs(BitmapFactory.decodeByteArray(image, 0, image.length)));
            View usage = study.findViewById(R.id.text_view_word_usage);
            if (USAGES.containsKey(word)) {
                assertEquals(View.VISIBLE, usage.getVisibility());
                assertEquals(USAGES.get(word), Flow.text(usage));
            } else {
                assertEquals(View.INVISIBLE, usage.getVisibility());
            }
            // On the second word, Previous goes back to the first and Next returns, checking that
            // moving back and forth keeps the position in step.
            if (i == 1) {
                study.findViewById(R.id.buttonPrevious).performClick();
                assertEquals(first, Flow.text(study.findViewById(R.id.tvWordEng)));
                study.findViewById(R.id.buttonNext).performClick();
            }
            study.findViewById(R.id.buttonNext).performClick();
        }
        assertEquals(TRANSLATIONS.keySet(), seen);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You have completed the study!", Flow.text(dialog.findViewById(R.id.subtitle_dialog)));
        // Close must dismiss the dialog once the looper runs and finish Study, which starts
        // Categories once; the final null check shows no other screen followed.
        dialog.findViewById(R.id.button_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(study.isFinishing());
        Flow.next(study, Categories.class);
        assertNull(shadowOf(study).getNextStartedActivity());
    }

    @Test
    public void theShownWordsSoundIsPlayedAndReplayedOnTap() {
        Study study = Flow.open("Colors", R.id.b_study, Study.class);
        for (int i = 0; i < 2; i++) {
            String word = Flow.text(study.findViewById(R.id.tvWordEng)).toLowerCase();
            assertTrue(study.mp.isPlaying());
            // The player's data source is the key to the bytes captured by the provider, so this
            // compares what was played with the word's stored sound.
            assertArrayEquals(Flow.blob(study, "SELECT wordSound FROM word WHERE wordEng = ?", word), sounds.get(shadowOf(study.mp).getDataSource()));
            // Pausing first means isPlaying can only be true if each tap, on the picture and on
            // the sound button, started playback again.
            for (int tapped : new int[]{R.id.ivWordImg, R.id.soundPlay}) {
                study.mp.pause();
                study.findViewById(tapped).performClick();
                assertTrue(study.mp.isPlaying());
            }
            study.findViewById(R.id.buttonNext).performClick();
        }
        study.onBackPressed();
        assertTrue(study.isFinishing());
    }

    @Test
    public void aCategoryWithoutWordsSendsStudyBackToCategories() {
        // The category from Flow.EMPTY has no words, so Study must finish on start and open
        // Categories.
        Study study = Flow.open("Empty", R.id.b_study, Study.class, Flow.EMPTY);
        assertTrue(study.isFinishing());
        Flow.next(study, Categories.class);
    }
}
