/*
 * Runs the Practice quiz opened from a category's practice button. Every MediaPlayer source is
 * given empty media info so the question sounds can play under Robolectric. Tests answer through
 * the four image options, using the database to find which option shows the asked word's picture.
 * They check scoring, the happy and unhappy faces, the numbered question row, and the hand-off to
 * Result with score and question count. Further cases cover result bands, words stored in reverse
 * order, double taps, a reused number row, a category without questions, and back.
 */
package com.solrarex.wordbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Option buttons in screen order; the index 0 to 3 returned by rightOption indexes this array.
     */
    private static final int[] OPTIONS = {R.id.ivOA, R.id.ivOB, R.id.ivOC, R.id.ivOD};

    @Before
    public void hostMediaInfo() {
        // The shadow player needs media info for each data source it is given; a provider that
        // answers every source avoids registering each question sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void quizAsksEveryQuestionScoresTheTapsAndShowsTheResult() {
        Practice practice = Flow.open("Fruits", R.id.b_practice, Practice.class);
        assertEquals("Fruits", practice.getSupportActionBar().getSubtitle());
        RecyclerView numbers = practice.findViewById(R.id.recycleview_question_number);
        // The row holds ten entries, while the loop below reaches Result after four answers, so
        // the row count is not the number of questions asked.
        assertEquals(10, numbers.getAdapter().getItemCount());

        Set<String> asked = new HashSet<>();
        for (int question = 0; question < 4; question++) {
            // Draining the looper lets the current question and its sound start before the title,
            // highlight and player are checked.
            ShadowLooper.idleMainLooper();
            assertEquals(practice.getString(R.string.questionTitle), Flow.text(practice.findViewById(R.id.tv_word)));
            TextView number = numbers.getChildAt(question).findViewById(R.id.textView_number);
            assertEquals(String.valueOf(question + 1), Flow.text(number));
            // The current number has a background and the next has none, which is how the row
            // marks the question being asked; question + 1 stays in range on the fourth pass
            // because the row has ten entries.
            assertNotNull(number.getBackground());
            assertNull(numbers.getChildAt(question + 1).findViewById(R.id.textView_number).getBackground());
            assertTrue(practice.mp.isPlaying());

            // add returns false on a repeat, so asking any question twice fails here.
            assertTrue(asked.add(practice.questionArrayList.get(practice.currentQuestion).getQuestionName()));
            // (right + 1) % 4 always picks another option, wrapping, for example, right = 3 to
            // wrong = 0.
            int right = rightOption(practice), wrong = (right + 1) % 4;

            // Two right answers, then two wrong ones: 2 of 4 is the bronze band.
            boolean answerRight = question < 2;
            practice.findViewById(OPTIONS[answerRight ? right : wrong]).performClick();
            // The score goes 1, 2, then stays 2 on both wrong taps, so a wrong answer does not
            // subtract.
            assertEquals(question < 2 ? question + 1 : 2, practice.score);
            assertEquals(View.VISIBLE, practice.findViewById(answerRight ? R.id.iv_happy : R.id.iv_unhappy).getVisibility());
            // No delay follows the fourth tap, because the check after the loop expects Practice
            // to be finishing already.
            if (question < 3) {
                // 700 ms of looper time runs the posted step that hides both faces and moves on to
                // the next question.
                ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
                assertEquals(View.INVISIBLE, practice.findViewById(R.id.iv_happy).getVisibility());
                assertEquals(View.INVISIBLE, practice.findViewById(R.id.iv_unhappy).getVisibility());
            }
        }

        assertTrue(practice.isFinishing());
        Result result = Flow.next(practice, Result.class);
        // Two right out of four questions is 50 percent, the lowest bronze score in the band test
        // below.
        assertEquals(2, result.getIntent().getIntExtra("score", -1));
        assertEquals(4, result.getIntent().getIntExtra("questionNumber", -1));
        assertEquals("Bronze Cup \n \n Average attempt!", Flow.text(result.findViewById(R.id.textResult)));
    }

    /** Checks that the question's sound is its word's, and returns the option showing that word's picture. */
    private static int rightOption(Practice practice) {
        // The helper reads questionArrayList and currentQuestion directly, so these fields must
        // stay visible to the test package.
        Question question = practice.questionArrayList.get(practice.currentQuestion);
        // The sound must be the blob of the word whose wordEng equals the question name, which
        // catches a sound paired with the wrong question.
        assertArrayEquals(Flow.blob(practice, "SELECT wordSound FROM word WHERE wordEng = ?", question.getQuestionName()),
                question.getQuestionSound());
        byte[] image = Flow.blob(practice, "SELECT wordImg FROM word WHERE wordEng = ?", question.getQuestionName());
        Bitmap expected = BitmapFactory.decodeByteArray(image, 0, image.length);
        for (int option = 0; option < 4; option++) {
            Bitmap shown = ((BitmapDrawable) ((ImageButton) practice.findViewById(OPTIONS[option])).getDrawable()).getBitmap();
            // The first option whose pixels equal the word's stored image is taken as the right
            // one.
            if (shown.sameAs(expected)) {
                return option;
            }
        }
        throw new AssertionError("no option shows " + question.getQuestionName());
    }

    /**
     * The UPDATE maps each Fruits _id to 100 minus itself, for example 3 to 97, and the recursive
     * query adds 300 questions named x1 to x300 under category Other.
     */
    @Test
    public void soundsArePairedByQuestionWhicheverTableSQLiteScansFirst() {
        // Analyzed, with many more questions than words, SQLite scans word first, and Fruits' words
        // are stored in the reverse of their questions' order.
        Practice practice = Flow.open("Fruits", R.id.b_practice, Practice.class,
                "UPDATE word SET _id = 100 - _id WHERE categoryName = 'Fruits'",
                "WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 300) "
                        + "INSERT INTO question (questionName, categoryName) SELECT 'x' || i, 'Other' FROM n",
                "ANALYZE");
        for (int question = 0; question < 4; question++) {
            // rightOption also checks each question's sound against its word, so a sound paired by
            // row order fails before the score is read; four right answers must give 4.
            practice.findViewById(OPTIONS[rightOption(practice)]).performClick();
            ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        }
        assertEquals(4, Flow.next(practice, Result.class).getIntent().getIntExtra("score", -1));
    }

    @Test
    public void aSecondTapBeforeTheNextQuestionIsIgnored() {
        Practice practice = Flow.open("Colors", R.id.b_practice, Practice.class);
        for (int question = 0; question < 4; question++) {
            View right = practice.findViewById(OPTIONS[rightOption(practice)]);
            right.performClick();
            // The second tap comes before the 700 ms step runs, and the score must still rise by
            // only one for each question.
            right.performClick();
            assertEquals(question + 1, practice.score);
            ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        }
        Result result = Flow.next(practice, Result.class);
        assertEquals(4, result.getIntent().getIntExtra("score", -1));
        // Flow.next took the one Result intent; nothing else was started, so the extra tap on the
        // last question did not launch a second Result.
        assertNull(shadowOf(practice).getNextStartedActivity());
    }

    @Test
    public void aReusedNumberRowLosesTheCheckOfTheFirst() {
        Practice practice = Flow.open("Colors", R.id.b_practice, Practice.class);
        // The adapter is driven directly: one holder is bound to position 0, then rebound to
        // position 1, as RecyclerView does when it reuses a row.
        NumbersRecyclerviewAdapter.ViewHolder row = practice.myAdapter.onCreateViewHolder(practice.myRecyclerView, 0);
        practice.myAdapter.onBindViewHolder(row, 0);
        assertNotNull(row.getTextView_number().getBackground());
        practice.myAdapter.onBindViewHolder(row, 1);
        assertEquals("2", Flow.text(row.getTextView_number()));
        // Rebinding must clear the highlight set for position 0, or the reused row would still
        // show the current-question mark.
        assertNull(row.getTextView_number().getBackground());
    }

    @Test
    public void resultShowsTheBandOfThePercentageAndBackOpensCategories() {
        // Each row holds a score, the expected text, the text color and the background mipmap;
        // 49/50, 69/70 and 89/90 test each band edge.
        Object[][] bands = {
                {0, "Keep trying!", Color.rgb(0, 0, 0), R.mipmap.balloons1},
                {49, "Keep trying!", Color.rgb(0, 0, 0), R.mipmap.balloons1},
                {50, "Bronze Cup \n \n Average attempt!", Color.rgb(205, 127, 50), R.mipmap.bronzecup2},
                {69, "Bronze Cup \n \n Average attempt!", Color.rgb(205, 127, 50), R.mipmap.bronzecup2},
                {70, "Silver Cup \n \n Good attempt!", Color.rgb(192, 192, 192), R.mipmap.silvercup1},
                {89, "Silver Cup \n \n Good attempt!", Color.rgb(192, 192, 192), R.mipmap.silvercup1},
                {90, "Gold Cup \n \n Perfect attempt!", Color.rgb(212, 175, 55), R.mipmap.goldencup1},
                {100, "Gold Cup \n \n Perfect attempt!", Color.rgb(212, 175, 55), R.mipmap.goldencup1},
        };
        for (Object[] band : bands) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class)
                    .putExtra("score", (int) band[0]).putExtra("questionNumber", 100);
            Result result = Robolectric.buildActivity(Result.class, intent).setup().get();
            TextView text = result.findViewById(R.id.textResult);
            assertEquals(band[1], Flow.text(text));
            assertEquals(band[2], text.getCurrentTextColor());
            // getCreatedFromResId shows which mipmap the background drawable was loaded from.
            assertEquals(band[3], shadowOf(result.findViewById(R.id.imageViewResult).getBackground()).getCreatedFromResId());
            result.onBackPressed();
            assertTrue(result.isFinishing());
            // Back from Result finishes it and starts Categories.
            assertEquals(Categories.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aCategoryWithoutQuestionsSaysSoAndGoesBackToCategories() {
        // Flow.EMPTY adds a category with no questions, so Practice must show the toast, finish
        // and start Categories.
        Practice practice = Flow.open("Empty", R.id.b_practice, Practice.class, Flow.EMPTY);
        assertEquals("No record has been found!", ShadowToast.getTextOfLatestToast());
        assertTrue(practice.isFinishing());
        Flow.next(practice, Categories.class);
    }

    @Test
    public void backEndsTheQuiz() {
        Practice practice = Flow.open("Colors", R.id.b_practice, Practice.class);
        practice.onBackPressed();
        assertTrue(practice.isFinishing());
        // Back finishes Practice without starting Result or any other screen.
        assertNull(shadowOf(practice).getNextStartedActivity());
    }
}
